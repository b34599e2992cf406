/*
 * A thread that starts itself when built and waits up to timeoutMs on a latch with a count of one.
 * If the wait runs out or is interrupted while the fetcher can still be reached, it cancels the
 * fetcher and sets timedOut. Counting the latch down before the deadline ends the wait with no
 * cancel. The fetcher is held through a WeakReference, so this thread does not keep it alive.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutNotifier extends Thread {
    public final WeakReference targetRef;
    public final long timeoutMs;
    public final CountDownLatch latch;
    public boolean timedOut;

    public TimeoutNotifier(AdIdFetcher target, long timeoutMs) {
        this.targetRef = new WeakReference(target);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // The fields are assigned before start, so run sees them, and the timeout begins counting
        // as soon as the object exists.
        super.start();
    }

    @Override
    public final void run() {
        Reference targetRef = this.targetRef;
        try {
            // await returns false only when the time runs out, so a count-down in time skips the
            // cancel.
            if (!this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
                AdIdFetcher fetcher = (AdIdFetcher) targetRef.get();
                if (fetcher != null) {
                    fetcher.cancel();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            AdIdFetcher fetcher = (AdIdFetcher) targetRef.get();
            if (fetcher != null) {
                fetcher.cancel();
                this.timedOut = true;
            }
        }
    }
}
