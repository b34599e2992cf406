package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener {
    public ScrollListener() {
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }
}
