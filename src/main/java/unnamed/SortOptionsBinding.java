package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The download quality choice's views: its root and its list of options. */
public final class SortOptionsBinding {
    public final ConstraintLayout root;
    public final RecyclerView optionsRecyclerview;

    public SortOptionsBinding(ConstraintLayout root, RecyclerView optionsRecyclerview) {
        this.root = root;
        this.optionsRecyclerview = optionsRecyclerview;
    }
}
