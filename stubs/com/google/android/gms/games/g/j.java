// Stand-in for Play Games' builder of a snapshot metadata change (i).
package com.google.android.gms.games.g;

import android.graphics.Bitmap;

public final class j {
    private String description;

    /** Sets the cover image, which the local store does not keep. */
    public j a(Bitmap coverImage) {
        return this;
    }

    /** Sets the description. */
    public j a(String description) {
        this.description = description;
        return this;
    }

    /** Builds the change. */
    public i a() {
        return new i(description);
    }
}
