package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Holds the deferred value that a finished task completes. */
public final class CompletionHolder {
    public final CompletableDeferred completion;

    public CompletionHolder(CompletableDeferred completion) {
        this.completion = completion;
    }
}
