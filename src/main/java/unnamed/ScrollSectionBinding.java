package unnamed;

import android.view.View;

/**
 * The search screen's start page (tags and recent searches), shown while no query is typed.
 */
public final class ScrollSectionBinding {
    public final View root;

    public ScrollSectionBinding(View root) {
        this.root = root;
    }
}
