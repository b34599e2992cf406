package unnamed;

/** A handler shared by several callers (PushCallbacks). */
public interface SharedHandler {
}
