package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a sectioned list stands: the section index (negative for none) and the entries, each
 * with its size.
 */
public class ListCursor {
    public int index = -1;
    public final List<List<Object>> entries = new ArrayList<>();

    /** The number of items before the section at index. */
    public int offsetOf(List<List<Object>> entries, int index) {
        int offset = 0;
        for (int i = 0; i < index && i < entries.size(); i++) {
            offset += entries.get(i).size();
        }
        return offset;
    }
}
