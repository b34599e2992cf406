package unnamed;

/** A handler with no state of its own (PushCallbacks). */
public interface StaticHandler {
}
