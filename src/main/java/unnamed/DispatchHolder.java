package unnamed;

/** A holder of route updates that hands each update on to its delegate. */
public final class DispatchHolder {
    public final DispatchListener delegate;

    public DispatchHolder(DispatchListener delegate) {
        this.delegate = delegate;
    }
}
