// Stand-in for Play Games' room configuration: the listeners, the invited players and the
// auto-match criteria.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public final class RoomConfig {
    static final String MIN_PLAYERS = "min_automatch_players";

    public static final class Builder {
        private final RoomConfig config = new RoomConfig();

        private Builder(RoomUpdateListener listener) {
            config.updateListener = listener;
        }

        public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
            config.messageListener = listener;
            return this;
        }

        public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
            config.statusListener = listener;
            return this;
        }

        public Builder addPlayersToInvite(ArrayList<String> playerIds) {
            if (playerIds != null) {
                config.invitees.addAll(playerIds);
            }
            return this;
        }

        /** Sets the variant: a local room matches no one, so it has no effect. */
        public Builder setVariant(int variant) {
            return this;
        }

        public Builder setAutoMatchCriteria(Bundle criteria) {
            config.autoMatchCriteria = criteria;
            return this;
        }

        /**
         * Sets the invitation to accept. The inviter is not known on this device, so joining any
         * invitation gives the same room: the local player and one other participant.
         */
        public Builder setInvitationIdToAccept(String invitationId) {
            return this;
        }

        public RoomConfig build() {
            // Every call returns the same config the builder fills, so setters called after build
            // still change it; Play Games builds a new config each time.
            return config;
        }
    }

    RoomUpdateListener updateListener;
    RealTimeMessageReceivedListener messageListener;
    RoomStatusUpdateListener statusListener;
    final ArrayList<String> invitees = new ArrayList<>();
    Bundle autoMatchCriteria;

    private RoomConfig() {
    }

    public static Builder builder(RoomUpdateListener listener) {
        return new Builder(listener);
    }

    public static Bundle createAutoMatchCriteria(int minPlayers, int maxPlayers, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        criteria.putInt(MIN_PLAYERS, minPlayers);
        criteria.putInt("max_automatch_players", maxPlayers);
        criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
        return criteria;
    }
}
