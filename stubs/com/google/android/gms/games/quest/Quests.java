// Stand-in for Play Games' quests api: the quests screen intent, and a quest book on this device
// that records the completed quests and which milestones were claimed.
package com.google.android.gms.games.quest;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Quests {
    private static final int OK = 0;
    private static final int CLAIMED_BEFORE = 8000;
    private static final int CLAIM_FAILED = 8001;

    /** The answer of a claim: a status and the claimed milestone (null when the claim failed). */
    public static final class ClaimMilestoneResult implements Result {
        private final Status status;
        private final Milestone milestone;

        ClaimMilestoneResult(int statusCode, Milestone milestone) {
            this.status = new Status(statusCode);
            this.milestone = milestone;
        }

        public Status getStatus() {
            return status;
        }

        public Milestone getMilestone() {
            return milestone;
        }
    }

    private final Map<String, Quest> completed = new HashMap<>();
    private final Set<String> claimed = new HashSet<>();
    private QuestUpdateListener listener;

    public Intent getQuestsIntent(GoogleApiClient client, int[] questSelectors) {
        // The selectors are ignored here; Play Games uses them to pick which quests the screen
        // lists.
        return new Intent("com.google.android.gms.games.SHOW_QUESTS");
    }

    /** Registers the listener told of completed quests. */
    public synchronized void registerQuestUpdateListener(GoogleApiClient client, QuestUpdateListener listener) {
        this.listener = listener;
    }

    /** Claims the milestone of a completed quest, once. */
    public synchronized PendingResult<ClaimMilestoneResult> claim(GoogleApiClient client, String questId, String milestoneId) {
        Quest quest = completed.get(questId);
        String key = questId + "/" + milestoneId;
        if (quest == null || !quest.getCurrentMilestone().getMilestoneId().equals(milestoneId)) {
            return new PendingResult<>(new ClaimMilestoneResult(CLAIM_FAILED, null));
        }
        if (!claimed.add(key)) {
            return new PendingResult<>(new ClaimMilestoneResult(CLAIMED_BEFORE, null));
        }
        return new PendingResult<>(new ClaimMilestoneResult(OK, quest.getCurrentMilestone()));
    }

    /** Test hook: completes the quest, recording it and telling the registered listener. */
    public synchronized void complete(Quest quest) {
        completed.put(quest.getQuestId(), quest);
        QuestUpdateListener current = listener;
        if (current != null) {
            new Handler(Looper.getMainLooper()).post(() -> current.onQuestCompleted(quest));
        }
    }
}
