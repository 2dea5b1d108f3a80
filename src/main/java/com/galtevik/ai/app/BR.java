/*
 * Maps seven names to consecutive integer ids from zero, with _all taking zero.
 */
package com.galtevik.ai.app;

public class BR {
  public static final int _all = 0;

  public static final int closingMethod = 1;

  public static final int free = 2;

  public static final int isAd = 3;

  public static final int playDuration = 4;

  public static final int tabPosition = 5;

  public static final int title = 6;
}
