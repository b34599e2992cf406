package unnamed;

public interface Session extends BaseSession {
   void addListener(Event event);

   boolean isEnabled();

   boolean isInitialized();

   /** Whether this node's semantics take in its descendants' (a node that sets none answers false). */
   default boolean clearsDescendants() {
      return false;
   }
}
