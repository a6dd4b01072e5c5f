// Stand-in for Play Games' invitations api. No one else plays on this device, so no invitation
// arrives and the registered listener is never called.
package com.google.android.gms.games.multiplayer;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Invitations {
    public void registerInvitationListener(GoogleApiClient client,
            OnInvitationReceivedListener listener) {
    }

    public Intent getInvitationInboxIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_INVITATIONS");
    }
}
