// Stand-in for Play Games' invitations api. No one else plays on this device, so no invitation
// arrives: the registered listener is only kept.
package com.google.android.gms.games.multiplayer;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Invitations {
    private OnInvitationReceivedListener listener;

    public synchronized void registerInvitationListener(GoogleApiClient client,
            OnInvitationReceivedListener listener) {
        this.listener = listener;
    }

    public Intent getInvitationInboxIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_INVITATIONS");
    }
}
