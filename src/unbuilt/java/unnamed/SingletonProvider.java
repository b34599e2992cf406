/*
 * Shared provider whose get returns the SingletonImpl held by the LazyProvider built once for the
 * INSTANCE field.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider {
    public final LazyProvider provider;

    public SingletonProvider() {
        SingletonImpl impl = new SingletonImpl();
        this.provider = new LazyProvider(impl);

    }

    @Override
    public final Object get() {
        return (SingletonImpl) this.provider.value;
    }

    public static final SingletonProvider INSTANCE = new SingletonProvider();


}
