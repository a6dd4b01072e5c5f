// Stand-in for Play services' task completion listener.
package com.google.android.gms.c;

public interface a_2 {
    void a(e task);
}
