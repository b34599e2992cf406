/*
 * Abstract ICommandService base over RemoteStubBase, constructed with 0 and exposing a
 * DEFAULT_FLAGS of 0.
 */
package unnamed;

public abstract class BaseFlagged extends RemoteStubBase implements ICommandService {

   // Properties
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }

   // Constructors
   protected BaseFlagged() {
      super(0);
   }
}
