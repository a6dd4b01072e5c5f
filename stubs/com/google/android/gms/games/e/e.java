// Stand-in for Play Games' quest: its id and its current milestone.
package com.google.android.gms.games.e;

public final class e {
    private final String questId;
    private final Milestone milestone;

    public e(String questId, Milestone milestone) {
        this.questId = questId;
        this.milestone = milestone;
    }

    /** The quest id. */
    public String b() {
        return questId;
    }

    /** The current milestone. */
    public Milestone g() {
        return milestone;
    }
}
