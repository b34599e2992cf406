package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A polling transport: its state (1 opening, 2 open, 3 closed, 4 paused), whether a poll is
 * awaited, its event listeners, and the packets queued to be written.
 */
public class TransportBase extends BridgeSession {
    public int state;
    public boolean awaitingPoll;
    public final List writeBuffer = new ArrayList();

    public final void emit(String event, Object... args) {
        emitEvent(event, args.length > 0 ? args[0] : null);
    }

    /** Writes the queued packets: hands them on as one "flush" event and empties the queue. */
    public final void flush() {
        List packets;
        synchronized (this.writeBuffer) {
            packets = new ArrayList(this.writeBuffer);
            this.writeBuffer.clear();
        }
        emit("flush", packets);
    }
}
