/*
 * Builds lookup arrays, indexed by ordinal, that map Paint.Style and Paint.Join constants to case
 * numbers starting at 1, which is the form a switch over these enums reads. Each entry is set in
 * its own try block, so a constant missing at runtime (NoSuchFieldError) leaves only that slot at
 * 0, meaning no case.
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintSwitchMaps {
  public static final int[] $SwitchMap$android$graphics$Paint$Style;
  public static final int[] $SwitchMap$android$graphics$Paint$Join;

  static {
    // Only STROKE is mapped here.
    int[] styleMap = new int[Paint.Style.values().length];
    try {
      styleMap[Paint.Style.STROKE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    int[] capMap = new int[Paint.Cap.values().length];
    try {
      capMap[Paint.Cap.BUTT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      capMap[Paint.Cap.ROUND.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      capMap[Paint.Cap.SQUARE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    // The Style field is backed by the Style ordinals.
    $SwitchMap$android$graphics$Paint$Style = styleMap;

    // MITER maps to 1, BEVEL to 2 and ROUND to 3; any other ordinal stays 0.
    int[] joinMap = new int[Paint.Join.values().length];
    try {
      joinMap[Paint.Join.MITER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }

    try {
      joinMap[Paint.Join.BEVEL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    try {
      joinMap[Paint.Join.ROUND.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }

    $SwitchMap$android$graphics$Paint$Join = joinMap;
  }
}
