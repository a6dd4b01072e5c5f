// Stand-in for Play Games' quest updates and milestone claims: a quest book on this device
// records the completed quests and which milestones were claimed.
package com.google.android.gms.games.e;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class QuestBook {
    private static final int OK = 0;
    private static final int CLAIMED_BEFORE = 8000;
    private static final int CLAIM_FAILED = 8001;

    private final Map<String, e> completed = new HashMap<>();
    private final Set<String> claimed = new HashSet<>();
    private j listener;

    /** Registers the listener told of completed quests. */
    public synchronized void a(GoogleApiClient client, j listener) {
        this.listener = listener;
    }

    /** Claims the milestone of a completed quest, once. */
    public synchronized PendingResult<m> a(GoogleApiClient client, String questId, String milestoneId) {
        e quest = completed.get(questId);
        String key = questId + "/" + milestoneId;
        if (quest == null || !quest.g().b().equals(milestoneId)) {
            return new PendingResult<>(new m(CLAIM_FAILED, null));
        }
        if (!claimed.add(key)) {
            return new PendingResult<>(new m(CLAIMED_BEFORE, null));
        }
        return new PendingResult<>(new m(OK, quest.g()));
    }

    /** Test hook: completes the quest, recording it and telling the registered listener. */
    public synchronized void complete(e quest) {
        completed.put(quest.b(), quest);
        j current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.a(quest));
        }
    }
}
