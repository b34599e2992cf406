/*
 * Throws a bare IllegalStateException, with no message, when a checked condition is false.
 */
package unnamed;

/** State checks that throw IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
