package unnamed;

/** One item put on a QueueHolder's queue. */
public final class QueuedItem {
    public final Object value;

    public QueuedItem(Object value) {
        this.value = value;
    }
}
