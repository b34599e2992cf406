/*
 * Walks the items of a ListNode by position: nextIndex hands out 0, 1, 2 and so on up to the last
 * item, element names are the index written as a decimal string, and getAt parses that string back
 * to fetch the item.
 */
package unnamed;

public final class ListPathAccessor extends Accessor {
    public int index;
    public final ListNode list;
    public final int size;

    public ListPathAccessor(BaseTransitionHelper v, ListNode list) {
        super(v, null);
        v.getClass();
        this.list = list;
        this.size = list.items.size();
        // Starts before the first item so the first nextIndex returns 0; with 3 items it returns
        // 0, 1, 2, then -1. size is captured here, so items added later are not visited.
        this.index = -1;
    }

    @Override
    public final String elementName(ElementDescriptor desc, int index) {
        desc.getClass();
        return String.valueOf(index);
    }

    @Override
    public final Node getAt(String value) {
        value.getClass();
        return (Node) list.items.get(Integer.parseInt(value));
    }

    @Override
    public final Node getNode() {
        return this.list;
    }

    @Override
    public final int nextIndex(ElementDescriptor desc) {
        desc.getClass();
        int n = this.index;
        if (n >= this.size - 1) {
            return -1;
        }
        n++;
        this.index = n;
        return n;
    }
}
