/*
 * Cancellation exception whose message is chosen by a code and whose stack trace is a shared array
 * rather than a captured one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LeftCompositionCancellationException extends CancellationException {
    /**
     * Code 1 selects the coroutine-scope message; any other value selects the
     * rememberCoroutineScope message.
     */
    public LeftCompositionCancellationException(int i) {
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(SharedHelpers.emptyStackTrace);
        return this;
    }
}
