package unnamed;

/**
 * The end of an interaction: carries the interaction (a NoOpCallback2) that it ends.
 */
public final class StateHolder2 implements Callback4 {
    public final Callback4 store;

    public StateHolder2(Callback4 store) {
        this.store = store;
    }
}
