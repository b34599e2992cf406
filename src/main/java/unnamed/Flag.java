package unnamed;

/**
 * A server-set flag of Play services (a Phenotype flag): its name and default. With no flag service
 * on the device (none here) a flag reads its default.
 */
public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object value() {
        return this.defaultValue;
    }

    public Object read() {
        return value();
    }

    public Object getValue() {
        return value();
    }
}
