package unnamed;

/**
 * A class's metadata as found for its key: its header (the class it names) and its data.
 */
public final class ClassRecord {
    public final Object header;
    public final Object data;

    public ClassRecord(Object header, Object data) {
        this.header = header;
        this.data = data;
    }
}
