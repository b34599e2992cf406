/*
 * Growable float buffer in which size counts the used slots of data.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayList extends PrimitiveArrayBuilder {

   public float[] data;
   public int size;

   @Override
   public final Object toArray() {
      return Arrays.copyOf(data, size);
   }

   @Override
   public final void ensureCapacity(int minCapacity) {
      float[] existing = data;
      if (existing.length < minCapacity) {
         // Doubles the capacity, or jumps to minCapacity if that is larger: a length of 4 with
         // minCapacity 5 gives 8, and with minCapacity 10 gives 10.
         int newCapacity = existing.length * 2;
         if (minCapacity >= newCapacity) {
            newCapacity = minCapacity;
         }
         data = Arrays.copyOf(existing, newCapacity);
      }
   }

   @Override
   public final int getSize() {
      return size;
   }
}
