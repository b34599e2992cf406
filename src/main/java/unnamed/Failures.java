package unnamed;

/** Kotlin's throw helpers as the files call them: fail for a state that can't be reached. */
public final class Failures {
    private Failures() {
    }

    public static void fail() {
        throw new IllegalStateException("Unreachable state");
    }

    /** A coroutine resumed in a state it cannot be in, or another impossible state. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A required view is missing from the inflated layout. */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNullParameter(String message) {
        throw new NullPointerException(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void notImplemented() {
        throw new kotlin.NotImplementedError();
    }

    /** A null element where none may be ("at index 3"). */
    public static void nullElement(String message) {
        throw new NullPointerException("Null element " + message);
    }

    public static void failWithType(String message, Class<?> type) {
        throw new IllegalArgumentException(message + type.getName());
    }
}
