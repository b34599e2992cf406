package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A client's callback for a connection's status: `helper` holds the statuses not yet handed on
 * (`flush` hands them on), and `lock` orders the calls.
 */
public final class ClientCallback {
    public final Object lock = new Object();
    public final Helper helper = new Helper();
    public final List received = new ArrayList();

    /** Told of the connection's status with the reason code of the change. */
    public final void notifyStatus(Object status, int reason) {
        synchronized (this.lock) {
            this.received.add(status);
        }
    }

    /** The statuses waiting to be handed on. */
    public final class Helper {
        public final List pending = new ArrayList();

        public final void flush() {
            synchronized (ClientCallback.this.lock) {
                ClientCallback.this.received.addAll(this.pending);
                this.pending.clear();
            }
        }
    }
}
