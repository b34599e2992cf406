package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Merged: the component container that a ServiceFactory builds a service from (components by their
 * ClassPairKey); and four views of one section, held as a binding holds them (a link preview's cover,
 * description, title and address; the four overlapping role avatars).
 */
public class FollowStateHolder {
    public final Map<ClassPairKey, Object> components = new HashMap<>();
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public FollowStateHolder() {
    }

    public FollowStateHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public Object get(ClassPairKey key) {
        return components.get(key);
    }
}
