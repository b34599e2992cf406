package unnamed;

/** Errors reported with the offending value: u (the JSON reader's) reports an unexpected value by throwing with its text. */
public final class ValueErrorThrower {
    private ValueErrorThrower() {
    }

    public static void u(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
