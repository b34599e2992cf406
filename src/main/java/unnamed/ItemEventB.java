package unnamed;

/** The press start, released. */
public final class ItemEventB implements Callback4 {
    public final EventData2 start;

    public ItemEventB(EventData2 start) {
        this.start = start;
    }
}
