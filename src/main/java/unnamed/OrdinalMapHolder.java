/*
 * Holds a table, indexed by ImageView.ScaleType ordinal and sized to that enum's constant count,
 * that gives each scale type its case number. The static block fills seven slots with case numbers
 * 1 to 7. Any slot left unset stays 0, which matches no case.
 */
package unnamed;

import android.widget.ImageView;

// lookup table from entry position to switch case label
public abstract class OrdinalMapHolder {
  public static final int[] switchMap = new int[ImageView.ScaleType.values().length];

  static {
    try {
      OrdinalMapHolder.switchMap[3] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try {
      OrdinalMapHolder.switchMap[4] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try {
      OrdinalMapHolder.switchMap[2] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    try {
      OrdinalMapHolder.switchMap[5] = 4;
    }
    catch (NoSuchFieldError ignored) {}
    try {
      OrdinalMapHolder.switchMap[6] = 5;
    }
    catch (NoSuchFieldError ignored) {}
    try {
      OrdinalMapHolder.switchMap[0] = 6;
    }
    catch (NoSuchFieldError ignored) {}
    try {
      OrdinalMapHolder.switchMap[1] = 7;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
