// Stand-in for Play Games' quest: its id and its current milestone.
package com.google.android.gms.games.quest;

public final class Quest {
    private final String questId;
    private final Milestone milestone;

    public Quest(String questId, Milestone milestone) {
        this.questId = questId;
        this.milestone = milestone;
    }

    public String getQuestId() {
        return questId;
    }

    public Milestone getCurrentMilestone() {
        return milestone;
    }
}
