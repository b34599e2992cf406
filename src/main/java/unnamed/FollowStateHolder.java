package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The component container that a ServiceFactory builds a service from: components by their ClassPairKey. */
public class FollowStateHolder {
    public final Map<ClassPairKey, Object> components = new HashMap<>();

    public Object get(ClassPairKey key) {
        return components.get(key);
    }
}
