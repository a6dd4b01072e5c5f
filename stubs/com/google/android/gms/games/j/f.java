// Stand-in for Play Games' status listener (called with a status code).
package com.google.android.gms.games.j;

public interface f {
    void a(int statusCode);
}
