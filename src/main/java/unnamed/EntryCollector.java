package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the nodes that a traversal hands it, in order.
 */
public class EntryCollector {
    public final List<Object> entries = new ArrayList<>();

    public void add(Object entry) {
        this.entries.add(entry);
    }
}
