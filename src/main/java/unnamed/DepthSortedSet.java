package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

/**
 * Layout nodes waiting for a pass, the shallowest first.
 */
public final class DepthSortedSet extends TreeSet<Object> {
    public DepthSortedSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
