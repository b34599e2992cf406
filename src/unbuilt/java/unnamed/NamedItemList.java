/*
 * Base for list entries carrying a name, an active flag and an unmodifiable view of the given
 * list; later changes to the passed list still show through the view.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class NamedItemList implements ListEntry {
    public final String name;
    public final List items;
    public final boolean active;

    public NamedItemList(String name, List list, boolean active) {
        this.name = name;
        this.items = Collections.unmodifiableList(list);
        this.active = active;
    }
}
