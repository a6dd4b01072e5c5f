// Stand-in for Drive's api holder: only its scope token is used.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.Scope;

public final class Drive {
    public static final Scope SCOPE_APPFOLDER = new Scope();

    private Drive() {
    }
}
