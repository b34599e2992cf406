/*
 * Pairs an owner key with a suspended coroutine continuation, so the waiter can later be released
 * through cancel. Equality treats two locks as the same only when their owners match by value and
 * they hold the very same continuation object.
 */
package unnamed;

import androidx.compose.material3.SnackbarResult;
import kotlinx.coroutines.CancellableContinuation;

public final class ExclusiveLock {
    public final StringKey owner;
    public final CancellableContinuation continuation;

    public ExclusiveLock(StringKey owner, CancellableContinuation continuation) {
        this.owner = owner;
        this.continuation = continuation;
    }

    /**
     * Resumes the waiter with SnackbarResult.Dismissed, and does so only while the continuation is
     * still active, because a continuation may be resumed only once.
     */
    public final void cancel() {
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(SnackbarResult.Dismissed);
        }

    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            return true;
        }

        boolean notEqual = false;
        if (object != null) {
            Class<?> clazz = object.getClass();
            if (ExclusiveLock.class == clazz) {
                result = notEqual;
                // Owners match by value, with null matching null, but continuations must be the
                // identical object.
                if (CurrentUserKt.equalsOrBothNull(this.owner, (Object) ((ExclusiveLock) object).owner)) {
                    result = notEqual;
                    if (this.continuation == ((ExclusiveLock) object).continuation) {
                        result = true;
                    }
                }

                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as owner times 31 plus continuation, which fits equals because equal
        // locks share owner value and continuation object.
        return this.owner.hashCode() * 31 + this.continuation.hashCode();
    }
}
