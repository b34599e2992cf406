/*
 * A runnable that reports a stored exception to its host's listener when run: action 0 reports it
 * as a failure, and any other action reports it as a cancellation.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    /**
     * Selects the listener method: 0 calls notifyFailure, and every other value calls
     * notifyCancelled.
     */
    public final int action;
    public final Exception error;
    public final Host owner;

    public CallbackTask(Host owner, Exception error, int action) {
        this.action = action;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Host host = this.owner;
                Exception exception = this.error;
                // The listener is read from the host when the task runs, not when the task is
                // created.
                Listener listener = host.listener;
                int index = ClockUtil.VALUE;
                listener.notifyFailure(exception);
                return;
            default:
                host = this.owner;
                exception = this.error;
                listener = host.listener;
                index = ClockUtil.VALUE;
                listener.notifyCancelled(exception);
                return;
        }
    }
}
