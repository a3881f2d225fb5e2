// Stand-in for play-services-games EventsClient (see Games): no Play Games, so increments go nowhere.
package com.google.android.gms.games;

public class EventsClient {
    EventsClient() {}

    public void increment(String eventId, int incrementAmount) {
    }
}
