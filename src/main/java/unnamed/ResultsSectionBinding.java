package unnamed;

import android.view.View;

/**
 * The search screen's results: tabs and list.
 */
public final class ResultsSectionBinding {
    public final View root;

    public ResultsSectionBinding(View root) {
        this.root = root;
    }
}
