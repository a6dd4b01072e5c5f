// Stand-in for Play Games' real-time room: its id, its participant ids, which participant each
// known player is, and their pictures (all of this device's players show the one placeholder).
package com.google.android.gms.games.multiplayer.realtime;

import android.net.Uri;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Room {
    private final String roomId;
    private final List<String> participantIds = new ArrayList<>();
    private final Map<String, String> participantOfPlayer = new HashMap<>();
    private final Uri picture;

    Room(String roomId, Uri picture) {
        this.roomId = roomId;
        this.picture = picture;
    }

    /** Adds a participant; playerId is null for a player the room does not know. */
    void add(String playerId) {
        // Ids run p_1, p_2 and so on in the order added; Play Games gives opaque ids instead.
        String participantId = "p_" + (participantIds.size() + 1);
        participantIds.add(participantId);
        if (playerId != null) {
            participantOfPlayer.put(playerId, participantId);
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public ArrayList<String> getParticipantIds() {
        return new ArrayList<>(participantIds);
    }

    /** The participant of that id (null when not in this room). */
    public Participant getParticipant(String participantId) {
        return participantIds.contains(participantId) ? new Participant(picture) : null;
    }

    /** The participant id of that player in this room (null when not in it). */
    public String getParticipantId(String playerId) {
        return participantOfPlayer.get(playerId);
    }
}
