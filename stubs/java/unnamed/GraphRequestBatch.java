package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Facebook SDK (not served): Graph API requests sent together, with an id.
 */
public final class GraphRequestBatch {
    public final String id = UUID.randomUUID().toString();
    public final List<GraphRequest> requests;

    public GraphRequestBatch(GraphRequest... requests) {
        this.requests = new ArrayList<>(Arrays.asList(requests));
    }

    public GraphRequest get(int index) {
        return this.requests.get(index);
    }
}
