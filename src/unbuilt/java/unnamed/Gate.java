/*
 * A reusable gate: threads block in await or awaitUninterruptibly until tryOpen sets open and
 * wakes all waiters, and reset closes it again. Every read and write of open happens under the
 * instance monitor.
 */
package unnamed;

public final class Gate {
    public boolean open;
    public final Clock clock = Clocks.DEFAULT;

    public Gate(int i) {
    }

    public final synchronized void await() throws InterruptedException {
        // The loop re-checks open after each wake-up, so spurious wake-ups or a reset before the
        // thread runs send it back to waiting.
        while (!this.open) {
            wait();
        }
    }

    public final synchronized void awaitUninterruptibly() {
        boolean interrupted;
        interrupted = false;
        // Interrupts don't end the wait. They are remembered and the flag is restored once the
        // gate opens, so the caller can still see them.
        while (!this.open) {
            try {
                wait();
            } catch (InterruptedException unused) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns true only for the call that actually opened the gate; later calls return false until
     * reset.
     */
    public final boolean tryOpen() {
        synchronized (this) {
            if (this.open) {
                return false;
            }
            this.open = true;
            notifyAll();
            return true;
        }
    }

    public final synchronized void reset() {
        this.open = false;
    }

    public final synchronized boolean isOpen() {
        return this.open;
    }
}
