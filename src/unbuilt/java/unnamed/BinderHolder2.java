/*
 * Wraps a BinderInterface so that equality and hashing use the object returned by asBinder(). Two
 * holders whose interfaces return the same binder are therefore equal and share a hash.
 */
package unnamed;

public final class BinderHolder2 {
   public final BinderInterface binder;

   public BinderHolder2(BinderInterface binder) {
      this.binder = binder;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof BinderHolder2)) {
         return false;
      } else {
         boolean same = ((BinderHolder2)other).binder.asBinder().equals(this.binder.asBinder());
         return same;
      }
   }

   @Override
   public final int hashCode() {
      return this.binder.asBinder().hashCode();
   }
}
