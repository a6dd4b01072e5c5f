// Stand-in for Play Games' events api: each event's count is kept on this device for as long as
// the process lives.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public final class Events {
    private final Map<String, Integer> counts = new HashMap<>();

    Events() {
    }

    public synchronized void increment(GoogleApiClient client, String id, int amount) {
        counts.merge(id, amount, Integer::sum);
    }

    /** Test hook: the event's count so far (0 when never incremented). */
    public synchronized int getCount(String id) {
        return counts.getOrDefault(id, 0);
    }
}
