package unnamed;

/** The default factory that PushCallbacks offers as FACTORY. */
public final class DefaultFactory {
}
