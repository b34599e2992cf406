/*
 * Pairs two layout bounds with an index; sameBounds is fixed at construction by reference
 * identity, not equals, so two equal but distinct objects give false.
 */
package unnamed;

public final class BoundsPair {
   public final LayoutBounds first;
   public final LayoutBounds second;
   public final int index;
   public final boolean sameBounds;

   public BoundsPair(LayoutBounds first, LayoutBounds second, int index) {
      this.first = first;
      this.second = second;
      this.index = index;
      this.sameBounds = first == second;
   }
}
