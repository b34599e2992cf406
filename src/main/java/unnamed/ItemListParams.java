package unnamed;

/**
 * What an item list is built from: its items, its flags (bit 1: items from limit on are rebuilt as
 * immutable) and that limit.
 */
public final class ItemListParams {
    public final java.util.List itemList;
    public final int flags;
    public final int limit;

    public ItemListParams(java.util.List itemList, int flags, int limit) {
        this.itemList = itemList;
        this.flags = flags;
        this.limit = limit;
    }
}
