/*
 * List type whose implementations also expose a ReadOnlyStringList source, accept a
 * ByteArrayHolder listener, return their items as a List, and give single items as ByteString by
 * index.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    ReadOnlyStringList getSource();

    void addListener(ByteArrayHolder holder);

    List getItems();

    ByteString getItemAt(int index);
}
