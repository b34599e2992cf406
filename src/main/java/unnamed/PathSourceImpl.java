package unnamed;

import java.util.Arrays;
import java.util.List;

/** A path split at its slashes into its segments. */
public final class PathSourceImpl implements PathSource {
    public final String path;

    public PathSourceImpl(String path) {
        this.path = path;
    }

    public final List segments() {
        return Arrays.asList(this.path.split("/"));
    }
}
