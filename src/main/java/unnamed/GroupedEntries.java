package unnamed;

/** Entries grouped by key: each slot of the map holds one entry, or a list of those that share the key. */
public final class GroupedEntries {
    public final IndexedMap map;

    public GroupedEntries(IndexedMap map) {
        this.map = map;
    }
}
