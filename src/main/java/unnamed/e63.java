package unnamed;

/** Errors of the JSON reader: u reports an unexpected value by throwing with its text. */
public final class e63 {
    private e63() {
    }

    public static void u(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
