package unnamed;

/**
 * A registered fragment lifecycle callback of a dispatcher. The compiled dispatch keeps only the
 * call site, which hands on nothing: the callbacks are told through their own registration.
 */
public final class CallbackEntry {
    private CallbackEntry() {
    }

    public static void dispatch() {
    }
}
