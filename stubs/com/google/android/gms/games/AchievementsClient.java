// Stand-in for play-services-games AchievementsClient (see Games): no Play Games, so the task fails.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class AchievementsClient {
    AchievementsClient() {}

    public void unlock(String id) {
    }

    public void increment(String id, int numSteps) {
    }

    public Task<Intent> getAchievementsIntent() {
        return Games.unavailable();
    }
}
