// Stand-in for the services library's one-step interface that on, oo, op and ot implement.
package com.google.android.gms.b;

interface oi
{
  void a(byte[] input, byte[] output);
}
