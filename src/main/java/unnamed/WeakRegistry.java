/*
 * Shared synchronized map whose keys are held weakly and dropped after collection.
 */
package unnamed;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final Map registry = Collections.synchronizedMap(new WeakHashMap<>());
}
