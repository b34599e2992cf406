package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Values kept by index, by kind (26 the holder's list of indexed values).
 */
public final class IndexedDelegate {
    public final int kind;
    public final List<Object> values = new ArrayList<>();

    public IndexedDelegate(int kind) {
        this.kind = kind;
    }

    public Object get(int index) {
        return index < this.values.size() ? this.values.get(index) : null;
    }

    public void set(int index, Object value) {
        while (this.values.size() <= index) {
            this.values.add(null);
        }
        this.values.set(index, value);
    }
}
