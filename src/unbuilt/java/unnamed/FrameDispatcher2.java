/*
 * Drives a FrameDispatcher's frame callbacks from two entry points: a choreographer frame and a
 * handler Runnable. Both flush first and guard shared fields with dispatcher.lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher2 implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher dispatcher;

    public FrameDispatcher2(FrameDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        ArrayList callbacks;
        int i = 0;
        // A frame has arrived, so the pending handler fallback is dropped.
        this.dispatcher.handler.removeCallbacks(this);
        FrameDispatcher.flush(this.dispatcher);
        FrameDispatcher frameDispatcher = this.dispatcher;
        synchronized (frameDispatcher.lock) {
            if (frameDispatcher.scheduled) {
                frameDispatcher.scheduled = false;
                callbacks = frameDispatcher.callbacks;
                // Swaps in the spare list, so callbacks added during dispatch land in a fresh
                // list.
                frameDispatcher.callbacks = frameDispatcher.spareCallbacks;
                frameDispatcher.spareCallbacks = callbacks;
            } else {
                return;
            }
        }
        // Callbacks run outside the lock.
        int size = callbacks.size();
        while (i < size) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
            i++;
        }
        // Cleared so it is empty when reused as the spare list.
        callbacks.clear();
    }

    @Override
    public final void run() {
        FrameDispatcher.flush(this.dispatcher);
        FrameDispatcher frameDispatcher = this.dispatcher;
        synchronized (frameDispatcher.lock) {
            // With nothing queued, the frame callback is removed and the scheduled flag is reset.
            if (frameDispatcher.callbacks.isEmpty()) {
                frameDispatcher.choreographer.removeFrameCallback(this);
                frameDispatcher.scheduled = false;
            }
        }
    }
}
