/*
 * Connects a Choreographer frame callback to a suspended coroutine: when the frame arrives, the
 * block runs with the frame time, and its result or the error it throws resumes the stored
 * continuation. The FrameClock argument is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import android.view.Choreographer;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {

    public final CancellableContinuation continuation;

    public final Function1 block;

    public FrameCallbackResumer(CancellableContinuation cancellableContinuation, FrameClock frameClock, Function1 consumer2) {
        this.continuation = cancellableContinuation;
        this.block = consumer2;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object objInvoke;
        try {
            // The frame time in nanoseconds is boxed because the block takes an object argument.
            objInvoke = this.block.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            // Any Throwable is wrapped as a failure, so the coroutine resumes with the error and
            // the exception does not escape into the Choreographer callback.
            objInvoke = new Failure2(th);
        }
        this.continuation.resumeWith(objInvoke);
    }
}
