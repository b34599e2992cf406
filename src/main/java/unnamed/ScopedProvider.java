/*
 * Memoizes a wrapped Provider, so that get() calls the factory at most once and then returns the
 * cached result. It uses double-checked locking on volatile fields, with UNINITIALIZED as the "not
 * yet computed" marker.
 */
package unnamed;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider factory;
    public volatile Object instance;

    public static Provider of(Provider factory) {
        // Wrapping a ScopedProvider again would add a second lock and cache, so it is returned as
        // it is.
        if ((Object) factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.factory = factory;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        // The first read happens without a lock, so once the value is cached, get() never
        // synchronizes.
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.factory.get();
                    // factory.get() can call back into this get() and fill instance first. The
                    // same result is accepted, but a different one means a circular dependency.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Clearing the factory ensures it is never called again and is no longer
                    // referenced.
                    this.factory = null;
                }
            }
        }
        return result;
    }
}
