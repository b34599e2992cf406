package unnamed;

/** Kotlin's throw helpers as the files call them: fail for a state that can't be reached. */
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException("Unreachable state");
    }
}
