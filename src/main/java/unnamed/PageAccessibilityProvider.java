package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/** The accessibility provider of a ViewPager2's pages: the pager its page commands move. */
public final class PageAccessibilityProvider {
    public final ViewPager2 owner;

    public PageAccessibilityProvider(ViewPager2 owner) {
        this.owner = owner;
    }
}
