package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A transport's end: its ready state (2 while open), the packets it has sent, and the callbacks
 * subscribed to it.
 */
public final class ItemHolder {
    public int readyState;
    public final List sent = new ArrayList();
    public final List subscriptions = new ArrayList();

    public final void sendPackets(NamedValue2[] packets) {
        synchronized (this.sent) {
            this.sent.addAll(Arrays.asList(packets));
        }
    }
}
