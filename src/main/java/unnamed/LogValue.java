package unnamed;

/**
 * A value in an analytics log line (Firebase measurement's log value): kept as given and printed
 * with its string form.
 */
public final class LogValue {
    public final String value;

    private LogValue(String value) {
        this.value = value;
    }

    public static LogValue wrap(String value) {
        return value == null ? null : new LogValue(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
