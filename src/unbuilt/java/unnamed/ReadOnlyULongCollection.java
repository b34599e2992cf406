/*
 * Read-only Collection over a long array whose elements are seen as ULongBox values. Queries work
 * on the array directly: size and isEmpty use its length, contains checks a boxed value against
 * it, and iteration and toArray go through helpers given the array or this collection. Every
 * mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyULongCollection implements Collection, ReadOnlyMarker {
   /**
    * Backing array stored as passed in; no method of this class writes to it.
    */
   public final long[] storage;

   public ReadOnlyULongCollection(long[] storage) {
      this.storage = storage;
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean contains(Object element) {
      // Only ULongBox elements can match; any other object, null included, gives false.
      if (!(element instanceof ULongBox)) {
         return false;
      }
      long value = ((ULongBox)element).value;
      return LongArrays.contains(this.storage, value);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterable iterable = (Iterable)elements;
      // An empty argument gives true; otherwise the first element that is not a ULongBox, or whose
      // value is not in the array, gives false.
      if (!((Collection)iterable).isEmpty()) {
         for (Object element : iterable) {
            if (element instanceof ULongBox) {
               long value = ((ULongBox)element).value;
               if (LongArrays.contains(this.storage, value)) {
                  continue;
               }
            }
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      // Equality holds only when both wrap the same array instance, since array equals compares
      // identity, while hashCode hashes the contents, so equal collections always share a hash.
      return other instanceof ReadOnlyULongCollection && this.storage.equals(((ReadOnlyULongCollection)other).storage);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.storage);
   }

   @Override
   public final boolean isEmpty() {
      return this.storage.length == 0;
   }

   @Override
   public final Iterator iterator() {
      return new EnumIterator(5, this.storage);
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.storage.length;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return CollectionArrays.copyIntoArray(this, array);
   }

   @Override
   public final String toString() {
      // Example: storage {1, 2} prints as ULongArray(storage=[1, 2]).
      return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
   }

   @Override
   public final Object[] toArray() {
      return CollectionArrays.copyToArray(this);
   }
}
