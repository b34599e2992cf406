package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The search screen's suggestions list, shown while a query is typed.
 */
public final class ListSectionBinding {
    public final RecyclerView root;

    public ListSectionBinding(RecyclerView root) {
        this.root = root;
    }
}
