package unnamed;

/**
 * Kotlin's exception helpers in compiled form.
 */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** Adds suppressed to exception's suppressed exceptions, unless it is the exception itself. */
    public static void addSuppressed(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }
}
