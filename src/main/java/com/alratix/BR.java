/*
 * Binding variable ids: click is the only variable, and _all means all of them.
 */
package com.alratix;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}
