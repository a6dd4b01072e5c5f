// Stand-in for Play Games' room participant: the uri of its picture.
package com.google.android.gms.games.multiplayer;

import android.net.Uri;

public final class Participant {
    private final Uri iconImageUri;

    public Participant(Uri iconImageUri) {
        this.iconImageUri = iconImageUri;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }
}
