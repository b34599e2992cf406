package unnamed;

public interface Session extends BaseSession {
   void addListener(Event event);

   boolean isEnabled();

   boolean isInitialized();
}
