/*
 * Slot that pairs its index with a descriptor and passes zero to SlotBase.
 */
package unnamed;

public final class TypedSlot extends SlotBase {
   public final SlotDescriptor descriptor;

   public TypedSlot(int index, SlotDescriptor descriptor) {
      super(index, 0);
      this.descriptor = descriptor;
   }
}
