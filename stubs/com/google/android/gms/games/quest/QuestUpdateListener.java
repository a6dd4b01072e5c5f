// Stand-in for Play Games' quest update listener: told when a quest is completed.
package com.google.android.gms.games.quest;

public interface QuestUpdateListener {
    void onQuestCompleted(Quest quest);
}
