package unnamed;

/** The end of a drag: carries the StartEvent that it ends. */
public final class EndEvent implements Callback4 {
    public final StartEvent start;

    public EndEvent(StartEvent start) {
        this.start = start;
    }
}
