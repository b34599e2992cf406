package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list that shows the search results of the selected tab.
 */
public final class ListContainerBinding {
    public final RecyclerView recyclerView;

    public ListContainerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
