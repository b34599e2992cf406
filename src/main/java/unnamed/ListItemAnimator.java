package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The item animator of the app's lists: RecyclerView's default adds, removes and moves, without
 * the cross-fade on a changed item (a list that updates one row in place does not flash).
 */
public class ListItemAnimator extends DefaultItemAnimator {
    public ListItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
