// Stand-in for Drive's api holder: only its scope token is used.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Scope;

public final class a_2 {
    /** The Drive app-folder scope token. */
    public static final Scope c = new Scope();

    private a_2() {
    }
}
