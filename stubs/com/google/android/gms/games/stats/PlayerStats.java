// Stand-in for Play Games' player stats. This device keeps no play history, so every figure
// is 0.
package com.google.android.gms.games.stats;

public final class PlayerStats {

    PlayerStats() {
    }

    public float b() {
        return 0;
    }

    public float c() {
        return 0;
    }

    public float d() {
        return 0;
    }

    public float e() {
        return 0;
    }

    public float f() {
        return 0;
    }

    public float g() {
        return 0;
    }

    public float h() {
        return 0;
    }

    public float i() {
        return 0;
    }

    public float j() {
        return 0;
    }

    public float k() {
        return 0;
    }
}
