package unnamed;

/**
 * A completed task's outcome: its result, or the exception it failed with.
 */
public final class CompletionEvent {
    public final Object result;
    public final Exception exception;

    public CompletionEvent(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return this.exception == null;
    }
}
