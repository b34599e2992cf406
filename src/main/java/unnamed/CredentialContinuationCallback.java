/*
 * Callback that connects a credential request to a suspended coroutine. A result resumes it
 * normally, and an exception resumes it with a failure that the coroutine throws.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/** Hands a credential request's result or failure (a) to the coroutine waiting for it. */
public final class CredentialContinuationCallback implements CredentialCallback {
    public final CancellableContinuation continuation;

    public CredentialContinuationCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void a(Exception error) {
        onError(error);
    }

    public void onResult(Object response) {
        // Only an active continuation is resumed, so calls after cancellation or after an earlier
        // resume are dropped.
        if (continuation.isActive()) {
            continuation.resumeWith(response);
        }
    }

    @Override
    public void onError(Exception error) {
        if (continuation.isActive()) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
