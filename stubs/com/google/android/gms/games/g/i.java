// Stand-in for Play Games' snapshot metadata change, applied by a commit. Only the description
// is kept: the local store has no cover images.
package com.google.android.gms.games.g;

public final class i {
    final String description;

    i(String description) {
        this.description = description;
    }
}
