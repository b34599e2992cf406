package unnamed;

/**
 * Runnables of the real-time session in one class (merged): kind picks what run does.
 * 17: a reconnect attempt of the connection manager that a delayed task holds (through its ScrollRunnable).
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public SwitchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 17:
            default: {
                DelayedTask task = (DelayedTask) this.payload;
                Manager manager = (Manager) ((ScrollRunnable) task.payload).payload;
                manager.attemptReconnect(new ShadowParams(17, task));
                break;
            }
        }
    }
}
