package unnamed;

import java.util.Map;

/** Operations set by index that take precedence over the list of operations for the same index. */
public final class RecordOperations {
    public final Map overrides;

    public RecordOperations(Map overrides) {
        this.overrides = overrides;
    }
}
