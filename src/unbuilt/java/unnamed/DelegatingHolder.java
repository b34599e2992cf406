package unnamed;

public final class DelegatingHolder extends Holder {
    /**
     * Wraps a single element passed at construction.
     */
    public final ClassElement delegate;

    public DelegatingHolder(ClassElement delegate) {
        this.delegate = delegate;
    }
}
