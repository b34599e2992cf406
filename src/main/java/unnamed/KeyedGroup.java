package unnamed;

import java.util.List;

/** A group of items under its two keys. */
public final class KeyedGroup {
    public final Object first;
    public final Object second;
    private final List items;

    public KeyedGroup(Object first, Object second, List items) {
        this.first = first;
        this.second = second;
        this.items = items;
    }

    public final List items() {
        return this.items;
    }
}
