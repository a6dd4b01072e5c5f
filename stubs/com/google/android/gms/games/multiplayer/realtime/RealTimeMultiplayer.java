// Stand-in for Play Games' real-time multiplayer api. There is no server: a room is made on
// this device, every participant in it connects at once, and what is sent is recorded in the
// room (tests read it and play the other side through the test hooks).
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RealTimeMultiplayer {

    public interface ReliableMessageSentCallback {
        void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
    }

    /** A room with the config it was made from and the messages sent in it. */
    private static final class LocalRoom {
        final Room room;
        final RoomConfig config;
        final List<Pair<String, byte[]>> sent = new ArrayList<>();

        LocalRoom(Room room, RoomConfig config) {
            this.room = room;
            this.config = config;
        }
    }

    private final Map<String, LocalRoom> rooms = new HashMap<>();
    private int lastRoomNumber;
    private int lastTokenId;

    /**
     * Makes a room of the local player, the invited players and the least number of auto-matched
     * players, and connects it.
     */
    public synchronized void create(GoogleApiClient client, RoomConfig config) {
        LocalRoom local = newRoom(client, config);
        for (String playerId : config.invitees) {
            local.room.add(playerId);
        }
        // Exactly the minimum number of auto-matched players is added, with no player ids, where
        // Play Games may match up to the maximum.
        int autoMatched = config.autoMatchCriteria == null ? 0
                : config.autoMatchCriteria.getInt(RoomConfig.MIN_PLAYERS);
        for (int n = 0; n < autoMatched; n++) {
            local.room.add(null);
        }
        post(() -> {
            config.updateListener.onRoomCreated(0, local.room);
            connected(local);
        });
    }

    /** Joins the room of the invitation (the local player and the inviter) and connects it. */
    public synchronized void join(GoogleApiClient client, RoomConfig config) {
        LocalRoom local = newRoom(client, config);
        local.room.add(null);
        post(() -> {
            config.updateListener.onJoinedRoom(0, local.room);
            connected(local);
        });
    }

    public synchronized void leave(GoogleApiClient client, RoomUpdateListener listener, String roomId) {
        rooms.remove(roomId);
        post(() -> listener.onLeftRoom(0, roomId));
    }

    public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers) {
        // minPlayers and maxPlayers are ignored here, while Play Games passes them on to its
        // opponent picker.
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS");
    }

    public Intent getWaitingRoomIntent(GoogleApiClient client, Room room, int minParticipantsToStart) {
        return new Intent("com.google.android.gms.games.SHOW_REAL_TIME_WAITING_ROOM");
    }

    /** Records the message in the room; answers its token id, or -1 when there is no such room. */
    public synchronized int sendReliableMessage(GoogleApiClient client,
            ReliableMessageSentCallback callback, byte[] data, String roomId,
            String recipientParticipantId) {
        LocalRoom local = rooms.get(roomId);
        if (local == null) {
            return -1;
        }
        local.sent.add(new Pair<>(recipientParticipantId, data.clone()));
        int tokenId = ++lastTokenId;
        if (callback != null) {
            // The status is always 0 here, where Play Games reports a failed delivery with an
            // error code.
            post(() -> callback.onRealTimeMessageSent(0, tokenId, recipientParticipantId));
        }
        return tokenId;
    }

    /** Test hook: the messages sent in the room, in order, as (recipient participant id, data). */
    public synchronized List<Pair<String, byte[]>> getSentMessages(String roomId) {
        LocalRoom local = rooms.get(roomId);
        return local == null ? new ArrayList<>() : new ArrayList<>(local.sent);
    }

    /** Test hook: a participant sends a message to the local player. */
    public synchronized void receive(String roomId, String senderParticipantId, byte[] data) {
        LocalRoom local = rooms.get(roomId);
        if (local != null && local.config.messageListener != null) {
            RealTimeMessageReceivedListener listener = local.config.messageListener;
            post(() -> listener.onRealTimeMessageReceived(new RealTimeMessage(senderParticipantId, data)));
        }
    }

    /** Test hook: the local player loses the connection to the room. */
    public synchronized void disconnect(String roomId) {
        LocalRoom local = rooms.get(roomId);
        if (local != null && local.config.statusListener != null) {
            RoomStatusUpdateListener listener = local.config.statusListener;
            post(() -> listener.onDisconnectedFromRoom(local.room));
        }
    }

    private LocalRoom newRoom(GoogleApiClient client, RoomConfig config) {
        Uri picture = Uri.parse("android.resource://" + client.getContext().getPackageName() + "/drawable/player_picture");
        LocalRoom local = new LocalRoom(new Room("room_" + ++lastRoomNumber, picture), config);
        local.room.add(Games.Players.getCurrentPlayerId(client));
        rooms.put(local.room.getRoomId(), local);
        return local;
    }

    /** Tells the listeners that the room is connected, with every other participant. */
    private static void connected(LocalRoom local) {
        RoomStatusUpdateListener status = local.config.statusListener;
        if (status != null) {
            List<String> others = local.room.getParticipantIds();
            others.remove(0);
            status.onConnectedToRoom(local.room);
            status.onPeersConnected(local.room, others);
        }
        local.config.updateListener.onRoomConnected(0, local.room);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
