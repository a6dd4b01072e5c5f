// Stand-in for Play services' result marker: every answer of a PendingResult is one.
package com.google.android.gms.common.api;

public interface Result {
}
