package unnamed;

/**
 * Property delegate whose value is computed lazily by the callback on first access and then
 * reused.
 */
public final class DelegatingValueHolder implements PropertyDelegate {

    public final LazyField delegate;

    public DelegatingValueHolder(CompletionCallback getValue) {
        this.delegate = ExtensionUtils.lazyOf(getValue);
    }

    @Override
    public final Object getValue(PropertyRef thisRef) {
        return this.delegate.getValue();
    }
}
