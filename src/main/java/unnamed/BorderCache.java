/*
 * Holds four mutable references used together for drawing with Compose graphics: an ImageBitmap, a
 * Canvas, a CanvasDrawScope and a Path. All are public and stay null until a caller assigns them.
 * equals, hashCode and toString cover all four fields, so two caches are equal only when each pair
 * of references compares equal or both are null.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import kotlin.jvm.internal.Intrinsics;
public final class BorderCache {

   public ImageBitmap imageBitmap = null;
   public Canvas canvas = null;
   public CanvasDrawScope canvasDrawScope = null;
   public Path borderPath = null;

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof BorderCache))
         return false;
      BorderCache cache = (BorderCache) other;
      if (!Intrinsics.areEqual(this.imageBitmap, cache.imageBitmap))
         return false;
      if (!Intrinsics.areEqual(this.canvas, cache.canvas))
         return false;
      if (!Intrinsics.areEqual(this.canvasDrawScope, cache.canvasDrawScope))
         return false;
      return Intrinsics.areEqual(this.borderPath, cache.borderPath);
   }

   @Override
   public final int hashCode() {
      ImageBitmap bitmap = this.imageBitmap;
      // Combines the hashes in field order, multiplying by 31 after each one and counting a null
      // as 0; with all four fields null the result is 0.
      int x = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
      Canvas canvas = this.canvas;
      int y = (x + (canvas == null ? 0 : canvas.hashCode())) * 31;
      CanvasDrawScope canvasDrawScope = this.canvasDrawScope;
      int z = (y + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
      Path path = this.borderPath;
      return z + (path != null ? path.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + canvas + ", canvasDrawScope=" + canvasDrawScope + ", borderPath=" + borderPath + ")";
   }
}
