// Stand-in for play-services-games LeaderboardsClient (see Games): no Play Games, so the task fails and scores go nowhere.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class LeaderboardsClient {
    LeaderboardsClient() {}

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        return Games.unavailable();
    }

    public void submitScore(String leaderboardId, long score) {
    }
}
