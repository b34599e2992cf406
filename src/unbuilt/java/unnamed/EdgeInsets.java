/*
 * Immutable integer insets for four sides, convertible to and from android.graphics.Insets. Values
 * are built through of, which returns the shared EMPTY instance when all four sides are zero.
 * Equality and hashing use the four fields.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
	public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

	public final int bottom;
	public final int left;
	public final int right;
   public final int top;

   public EdgeInsets(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Takes the maximum per side: (10,0,5,0) and (4,8,5,0) give (10,8,5,0). Two zero insets yield
    * EMPTY through of.
    */
   public static EdgeInsets union(EdgeInsets first, EdgeInsets second) {
      return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
   }

   public static EdgeInsets of(int left, int top, int right, int bottom) {
      // Reusing EMPTY skips an allocation, and equals still compares fields, so callers need not
      // rely on identity.
      return left == 0 && top == 0 && right == 0 && bottom == 0?EMPTY:new EdgeInsets(left, top, right, bottom);
   }

   public static EdgeInsets fromPlatform(Insets insets) {
      return of(InsetsAccessor.getLeft(insets), InsetsAccessor.getTop(insets), InsetsAccessor.getRight(insets), InsetsAccessor.getBottom(insets));
   }

   public final Insets toPlatform() {
      return InsetsFactory.of(this.left, this.top, this.right, this.bottom);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && EdgeInsets.class == other.getClass()) {
         EdgeInsets insets = (EdgeInsets)other;
         if(this.bottom != insets.bottom) {
            return false;
         } else if(this.left != insets.left) {
            return false;
         } else if(this.right != insets.right) {
            return false;
         } else {
            return this.top == insets.top;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Folds left, top, right and bottom with multiplier 31, so equal insets hash equally.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      // The bottom value and the closing brace are passed to BundleUtil.finish to complete the
      // text.
      StringBuilder builder = (new StringBuilder("Insets{left=")).append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom=");
      return BundleUtil.finish(builder, this.bottom, '}');
   }
}
