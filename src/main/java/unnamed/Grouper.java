package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The cells of a month-paged date list grouped by their month's key. */
public final class Grouper {
    private final Map<Integer, List<Page>> groups = new LinkedHashMap<>();

    public Grouper(List<Page> pages) {
        for (Page page : pages) {
            List<Page> group = groups.get(page.key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(page.key, group);
            }
            group.add(page);
        }
    }

    /** The cells of the month with that key, in order; empty for none. */
    public List<Page> itemsFor(Integer key) {
        List<Page> group = groups.get(key);
        return group == null ? Collections.emptyList() : group;
    }
}
