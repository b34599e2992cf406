package unnamed;

/**
 * A collected entry that holds an adapter able to find a handler for a request.
 */
public class HandlerEntry extends TypeEntry {
    public final Collector adapter;

    public HandlerEntry(Collector adapter) {
        this.adapter = adapter;
    }
}
