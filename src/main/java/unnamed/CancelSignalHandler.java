/*
 * A coroutine cancellation handler that cancels a CancellationSignal when it is invoked.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cancels a request's signal when its coroutine is cancelled (kind 1). */
public final class CancelSignalHandler implements Function1 {
    public final CancellationSignal signal;
    public final int kind;

    public CancelSignalHandler(CancellationSignal signal, int kind) {
        this.signal = signal;
        this.kind = kind;
    }

    /**
     * kind is never read, so every call cancels the signal, whatever the cause, including null.
     */
    @Override
    public Object invoke(Object cause) {
        signal.cancel();
        return Unit.INSTANCE;
    }
}
