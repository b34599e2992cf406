/*
 * Value holder for one draw pass: density, layout direction, canvas and a size packed into a long,
 * with field-by-field equality, a 31-based hash and a readable string form.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;
public final class DrawParams {
  public Density density;
  public LayoutDirection layoutDirection;
  public CanvasDrawer canvas;
  public long size;

  @Override
  public final boolean equals(Object other) {
      if(this != other) {
          if(!(other instanceof DrawParams) || !Intrinsics.areEqual(this.density, ((DrawParams)other).density) || this.layoutDirection != ((DrawParams)other).layoutDirection || !Intrinsics.areEqual(this.canvas, ((DrawParams)other).canvas) || !PackedSize.packedEquals(this.size, ((DrawParams)other).size)) {
              return false;
          }
      }
      return true;
  }

  @Override
  public final int hashCode() {
    // The hash is ((density*31 + direction)*31 + canvas)*31 plus the size folded to 32 bits; e.g.
    // size 0x0000000500000003 folds to 5 XOR 3 = 6.
    return (int) (this.size ^ (this.size >>> 32)) + ((this.density.hashCode() * 31 + this.layoutDirection.hashCode()) * 31 + this.canvas.hashCode()) * 31;
  }

  @Override
  public final String toString() {
    return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + PackedSize.packedToString(this.size) + ")";
  }
}
