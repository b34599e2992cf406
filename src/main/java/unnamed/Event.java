package unnamed;

/**
 * The semantics that a layout node collects from its semantics nodes, tail to head: whether a
 * node clears its descendants' semantics and whether it merges them.
 */
public final class Event {
    public boolean merged;
    public boolean cleared;
    public final java.util.Map<SemanticsKey, Object> values = new java.util.HashMap<>();

    public void set(SemanticsKey key, Object value) {
        this.values.put(key, value);
    }
}
