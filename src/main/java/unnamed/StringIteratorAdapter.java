/*
 * Adapts another iterator, casting each element to String, and forbids removal.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator {
   /**
    * Not set by the constructor; it must be assigned before hasNext or next, which otherwise throw
    * NullPointerException.
    */
   public Iterator delegate;
   public final int kind;

   @Override
   public final boolean hasNext() {
      boolean result;
      switch(this.kind) {
      case 0:
         result = this.delegate.hasNext();
         break;
      default:
         result = this.delegate.hasNext();
      }

      return result;
   }

   @Override
   public final Object next() {
      Object result;
      switch(this.kind) {
      case 0:
         // Both kinds act the same here; a non-String element throws ClassCastException.
         result = (String)this.delegate.next();
         break;
      default:
         result = (String)this.delegate.next();
      }

      return result;
   }

   @Override
   public final void remove() {
      // Removal always fails; kind only decides whether the exception carries a message.
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException("Remove not supported");
      }
   }

   public StringIteratorAdapter(int kind) {
      this.kind = kind;
   }
}
