// Stand-in for Play Games' real-time message. Only the data is read, so only the data is kept.
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
    private final byte[] data;

    public RealTimeMessage(String senderParticipantId, byte[] data) {
        this.data = data;
    }

    public byte[] getMessageData() {
        return data;
    }
}
