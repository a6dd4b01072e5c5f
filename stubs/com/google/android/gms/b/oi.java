package com.google.android.gms.b;

/**
 * Stand-in for the services library's one-step interface that on, oo, op and ot implement.
 */
interface oi
{
  void a(byte[] input, byte[] output);
}
