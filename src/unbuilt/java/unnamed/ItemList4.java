/*
 * Keeps a given collection and a separate cachedList, which starts from ItemDefaults.DEFAULT
 * rather than from the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemList4 {
    public final Collection items;
    public List cachedList;

    public ItemList4(Collection items) {
        this.items = items;
        this.cachedList = ArrayUtilsKt.listOf(ItemDefaults.DEFAULT);
    }
}
