// Stand-in for Play Games' quest update listener: told when a quest is completed.
package com.google.android.gms.games.e;

public interface j {
    void a(e quest);
}
