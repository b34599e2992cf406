package unnamed;

/** A group of entries that choices are made from: `length` entries. */
public final class SizedSource {
    public final int length;
    public final Object[] entries;

    public SizedSource(Object... entries) {
        this.entries = entries;
        this.length = entries.length;
    }
}
