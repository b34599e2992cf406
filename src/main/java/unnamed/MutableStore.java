package unnamed;

import java.util.LinkedHashMap;

/**
 * A store of values by key, kept in the order they were put.
 */
public class MutableStore extends LinkedHashMap<Object, Object> {
}
