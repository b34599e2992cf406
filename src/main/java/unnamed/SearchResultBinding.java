package unnamed;

import android.view.View;

/**
 * Views of the tag results screen: back button, title, tabs and their pages; kind tells the caller that built it.
 */
public final class SearchResultBinding {
    public final View root;
    public final Object backButton;
    public final Object dividerView;
    public final Object viewPager;
    public final Object tabLayout;
    public final Object titleView;
    public final int kind;

    public SearchResultBinding(View root, Object backButton, Object dividerView, Object viewPager, Object tabLayout, Object titleView, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.kind = kind;
    }
}
