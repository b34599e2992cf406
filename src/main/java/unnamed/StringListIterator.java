/*
 * Read-only ListIterator over another list iterator: navigation and index calls are forwarded, and
 * each returned element is cast to String, so a non-String element throws ClassCastException.
 * remove, add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
   /**
    * Must be assigned before the first call; while it is null, every forwarding method throws
    * NullPointerException.
    */
   public ListIterator iterator;
   
   @Override
   public final boolean hasPrevious() {
      return iterator.hasPrevious();
   }

   @Override
   public final Object previous() {
      return (String)iterator.previous();
   }

   @Override
   public final int previousIndex() {
      return iterator.previousIndex();
   }

   @Override
   public final boolean hasNext() {
      return iterator.hasNext();
   }

   @Override
   public final Object next() {
      return (String)iterator.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final int nextIndex() {
      return iterator.nextIndex();
   }
}
