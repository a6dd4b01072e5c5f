// Stand-in for Play Games' quest milestone: its id and the reward data it gives when claimed.
package com.google.android.gms.games.quest;

public final class Milestone {
    private final String milestoneId;
    private final byte[] rewardData;

    public Milestone(String milestoneId, byte[] rewardData) {
        this.milestoneId = milestoneId;
        this.rewardData = rewardData;
    }

    public String getMilestoneId() {
        return milestoneId;
    }

    public byte[] getCompletionRewardData() {
        return rewardData;
    }
}
