/*
 * Single-method interface whose implementers return a raw List of items.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider {
    List getItems();
}
