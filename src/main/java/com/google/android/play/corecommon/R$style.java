/*
 * Exposes a single style resource ID constant, and the private constructor blocks instantiation.
 */
package com.google.android.play.corecommon;

public final class R$style {
  public static final int Theme_PlayCore_Transparent = 0x7f130262;

  private R$style() {}
}
