package unnamed;

/**
 * Collects what a payload handler produces, in order.
 */
public final class PayloadCollector {
    public final java.util.List items;

    public PayloadCollector(java.util.List items) {
        this.items = items;
    }

    public void add(Object item) {
        this.items.add(item);
    }
}
