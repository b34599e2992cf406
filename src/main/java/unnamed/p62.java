package unnamed;

import java.util.Collections;
import java.util.Map;

/** Kotlin's empty read-only map. */
public final class p62 {
    public static final Map h = Collections.emptyMap();

    private p62() {
    }
}
