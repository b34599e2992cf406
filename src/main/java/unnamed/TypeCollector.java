package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Entries filed by type: collectInto adds those of a type, in the order they were filed.
 */
public class TypeCollector {
    public final Map<TypeNode, List<TypeEntry>> entries = new LinkedHashMap<>();

    public void add(TypeNode node, TypeEntry entry) {
        this.entries.computeIfAbsent(node, key -> new ArrayList<>()).add(entry);
    }

    public void collectInto(TypeNode node, ArrayList list) {
        List<TypeEntry> found = this.entries.get(node);
        if (found != null) {
            list.addAll(found);
        }
    }
}
