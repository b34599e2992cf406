package unnamed;

import java.util.List;

/** Told of the items that a load brought. */
public interface ItemsLoadedListener {
    void onItemsLoaded(List items);
}
