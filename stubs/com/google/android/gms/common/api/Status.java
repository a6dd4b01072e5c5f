// Stand-in for Play services' status: a status code, 0 when the call succeeded.
package com.google.android.gms.common.api;

public final class Status implements Result {
    private final int code;

    public Status(int code) {
        this.code = code;
    }

    /** Whether the call succeeded. */
    public boolean d() {
        return code == 0;
    }

    /** The status code. */
    public int e() {
        return code;
    }
}
