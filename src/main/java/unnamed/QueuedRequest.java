package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A request put on ContactFormBinding's queue role: its queue, its sequence number, whether it may be served from the cache, and its markers. */
public class QueuedRequest implements Comparable<QueuedRequest> {
    public ContactFormBinding queue;
    public int sequence;
    public boolean shouldCache = true;
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String marker) {
        markers.add(marker);
    }

    /** The priority queues serve requests in the order they were added. */
    @Override
    public int compareTo(QueuedRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
