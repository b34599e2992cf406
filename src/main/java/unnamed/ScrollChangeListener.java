package unnamed;

import androidx.core.widget.NestedScrollView;

/**
 * Merged scroll listener of the profile's tabs; kind picks the tab. 17: the episodes tab
 * (UserEpisodesFragment) asks for its next page once the page is scrolled to within 100 px of its
 * end and no page is on its way.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object target;

    public ScrollChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind == 17) {
            UserEpisodesFragment fragment = (UserEpisodesFragment) target;
            int toEnd = view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight() - scrollY;
            if (scrollY > oldScrollY && toEnd < 100 && !fragment.getLoadRequested()) {
                fragment.loadEpisodes(false);
            }
        }
    }
}
