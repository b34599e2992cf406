/*
 * Keeps a single list in a final field, storing the reference as passed.
 */
package unnamed;

import java.util.List;

public final class ItemList3 {
    public final List items;

    public ItemList3(List list) {
        this.items = list;
    }
}
