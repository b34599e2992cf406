/*
 * Immutable record that holds a bitmap, an untyped metadata map and an integer index as public
 * final fields.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry {
  public final Bitmap bitmap;
  public final Map metadata;
  public final int index;

  public BitmapEntry(Bitmap bitmap, Map metadata, int index) {
    this.bitmap = bitmap;
    this.metadata = metadata;
    this.index = index;
  }
}
