/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message in a single call.
 */
package unnamed;

public abstract class ExceptionThrowers {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
