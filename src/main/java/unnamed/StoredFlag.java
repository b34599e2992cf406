package unnamed;

/**
 * A named setting made by a SessionHolder's flag factory, with its default value and its type
 * (0 long, 2 boolean, 3 string).
 */
public final class StoredFlag {
    public final SessionHolder factory;
    public final String name;
    public final Object defaultValue;
    public final int type;

    public StoredFlag(SessionHolder factory, String name, Object defaultValue, int type) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
    }
}
