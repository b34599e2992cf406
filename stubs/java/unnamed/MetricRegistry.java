// Stand-in for a piece of the Facebook SDK's codeless event matching (not served): the ids of the
// views whose clicks it already listens to.
package unnamed;

import java.util.HashSet;

public final class MetricRegistry {
    public static final HashSet keys = new HashSet();

    private MetricRegistry() {
    }
}
