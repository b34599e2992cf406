package unnamed;

/**
 * The reconnect side of the in-app session's connection manager (socket.io's Manager, whose reconnect
 * state is private): it schedules attempts with a backoff on a timer and emits reconnect events.
 * opener opens the connection and reports to the callback it is given (ShadowParams.onReconnectResult);
 * without one an attempt fails.
 */
public final class Manager extends io.socket.emitter.Emitter {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(Manager.class.getName());
    public boolean reconnecting;
    public final Backoff backoff = new Backoff();
    public int reconnectionAttempts = Integer.MAX_VALUE;
    public kotlin.jvm.functions.Function1 opener;
    private final java.util.Timer timer = new java.util.Timer("Manager", true);

    /** Schedules the next attempt, unless one is pending or the attempts ran out ("reconnect_failed"). */
    public void reconnect() {
        if (this.reconnecting) {
            return;
        }
        if (this.backoff.attempts >= this.reconnectionAttempts) {
            logger.fine("reconnect failed");
            this.backoff.attempts = 0;
            emitAll("reconnect_failed");
            return;
        }
        long delay = this.backoff.nextDelay();
        this.reconnecting = true;
        this.timer.schedule(new DelayedTask(2, new ScrollRunnable(this)), delay);
    }

    /** One attempt: tells the listeners, then opens the connection, reporting to callback. */
    public void attemptReconnect(ShadowParams callback) {
        emitAll("reconnect_attempt", this.backoff.attempts);
        if (this.opener == null) {
            callback.onReconnectResult(new InAppException("No connection to open", 0));
            return;
        }
        this.opener.invoke(callback);
    }

    public void emitAll(String event, Object... args) {
        emit(event, args);
    }
}
