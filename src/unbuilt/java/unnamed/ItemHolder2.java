/*
 * Pairs an ItemOwner with a list of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 {
    /**
     * Raw, mutable list; callers add to it directly.
     */
    public final ArrayList items = new ArrayList();
    public final ItemOwner owner;

    public ItemHolder2(ItemOwner itemOwner) {
        this.owner = itemOwner;
    }
}
