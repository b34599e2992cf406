package unnamed;

/**
 * Callback that holds a reference to the given store.
 */
public final class StateHolder2 implements Callback4 {
    public final Store store;

    public StateHolder2(Store store) {
        this.store = store;
    }
}
