/*
 * A value for a horizontal move to an x offset that passes 3 to its base class. Equality and
 * hashing go by the bits of offsetX.
 */
package unnamed;

public final class HorizontalToOffset extends FlingOffsetBase {
   public final float offsetX;

   public HorizontalToOffset(float offsetX) {
      super(3);
      this.offsetX = offsetX;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalToOffset)) {
         return false;
      } else {
         HorizontalToOffset offset = (HorizontalToOffset)other;
         // Float.compare makes NaN equal to itself and keeps 0.0 apart from -0.0, which matches
         // floatToIntBits in hashCode.
         return Float.compare(this.offsetX, offset.offsetX) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.floatToIntBits(this.offsetX);
   }

   @Override
   public final String toString() {
      // The printed label is HorizontalTo(x=...), not the class name.
      StringBuilder builder = new StringBuilder("HorizontalTo(x=");
      builder.append(this.offsetX);
      builder.append(')');
      return builder.toString();
   }
}
