package unnamed;

/**
 * The context a feature registers with {@link ListenerRegistry} once its check passes
 * (PlatformCallbacks 4); {@link ListenerRegistry#refresh()} sets it up, once. As a registered
 * listener it takes each written state and keeps nothing of it.
 */
public final class ServiceContext implements UnaryFunction {
    private boolean initialized;

    /** Sets the context up the first time; later calls do nothing. */
    public synchronized void ensureInitialized() {
        initialized = true;
    }

    @Override
    public Object invoke(Object state) {
        return kotlin.Unit.INSTANCE;
    }
}
