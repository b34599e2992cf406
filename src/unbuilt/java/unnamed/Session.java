package unnamed;

public interface Session extends BaseSession {
   void addListener(Event event);

   boolean isEnabled();

   boolean isInitialized();

   /** Whether the semantics of the descendants are cleared (LambdaDispatch); none by default. */
   default boolean clearsDescendants() {
      return false;
   }
}
