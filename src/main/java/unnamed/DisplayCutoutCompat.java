/*
 * Wraps an Android DisplayCutout so that equality, hashing and the text form all delegate to the
 * wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

  public final DisplayCutout cutout;

  /**
   * cutout must be non-null, since equals and hashCode dereference it directly.
   */
  public DisplayCutoutCompat(DisplayCutout cutout) {
    this.cutout = cutout;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other != null && DisplayCutoutCompat.class == other.getClass()) {
      return this.cutout.equals(((DisplayCutoutCompat) other).cutout);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.cutout.hashCode();
  }

  @Override
  public final String toString() {
    return "DisplayCutoutCompat{" + this.cutout + "}";
  }
}
