/*
 * An immutable pair of a boolean and an optional error, with two shared instances for plain true
 * and plain false.
 */
package unnamed;

public final class BooleanResult {
    public final boolean value;
    public final Throwable error;
    public static BooleanResult booleanFalse;
    public static BooleanResult booleanTrue;

    static {
        // During a test run, both shared instances stay null.
        if (TestFlags.IS_TEST_RUN) {
            booleanFalse = null;
            booleanTrue = null;
        } else {
            booleanFalse = new BooleanResult(null, false);
            booleanTrue = new BooleanResult(null, true);
        }
    }

    public BooleanResult(Throwable th, boolean z) {
        this.value = z;
        this.error = th;
    }
}
