package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics of a layout node as its Session nodes fill them in (Compose's
 * SemanticsConfiguration): the properties set, and whether the node merges or clears the
 * semantics of its descendants.
 */
public final class Event {
    public final Map<Object, Object> properties = new LinkedHashMap<>();
    public boolean merged;
    public boolean cleared;
}
