package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the items of a list's sections up to the cursor's section, after the given offset.
 */
public final class SectionItems {
    private SectionItems() {
    }

    public static List<Object> build(ListCursor cursor, Integer limit, int index, int offset) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i <= index && i < cursor.entries.size(); i++) {
            items.addAll(cursor.entries.get(i));
        }
        if (limit != null && items.size() > limit) {
            return new ArrayList<>(items.subList(0, limit));
        }
        return items;
    }
}
