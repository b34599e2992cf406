package unnamed;

/** The object that a reflective callback is invoked on (its handle), with the options it was set up with. */
public final class CallbackTarget {
    public final Object handle;

    public CallbackTarget(Object handle) {
        this.handle = handle;
    }
}
