// Stand-in for Play Games' real-time room: its id, its participant ids and which participant
// each known player is.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Room {
    private final String roomId;
    private final List<String> participantIds = new ArrayList<>();
    private final Map<String, String> participantOfPlayer = new HashMap<>();

    Room(String roomId) {
        this.roomId = roomId;
    }

    /** Adds a participant; playerId is null for a player the room does not know. */
    void add(String playerId) {
        String participantId = "p_" + (participantIds.size() + 1);
        participantIds.add(participantId);
        if (playerId != null) {
            participantOfPlayer.put(playerId, participantId);
        }
    }

    /** The room id. */
    public String b() {
        return roomId;
    }

    /** The participant ids. */
    public ArrayList<String> l() {
        return new ArrayList<>(participantIds);
    }

    /** The participant id of that player in this room (null when not in it). */
    public String a(String playerId) {
        return participantOfPlayer.get(playerId);
    }
}
