package unnamed;

/** The press start, cancelled. */
public final class ItemEventA implements Callback4 {
    public final EventData2 start;

    public ItemEventA(EventData2 start) {
        this.start = start;
    }
}
