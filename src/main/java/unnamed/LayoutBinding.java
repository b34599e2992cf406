package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Views of the player container page; kind tells the caller that built it.
 */
public final class LayoutBinding {
    public final View root;
    public final int kind;
    public final RelativeLayout container;
    /** A playlist row's check box, when the binding is such a row (ReplyClickAction kind 0); its adapter sets it. */
    public View checkBox;

    public LayoutBinding(View root, int kind, RelativeLayout container) {
        this.root = root;
        this.kind = kind;
        this.container = container;
    }
}
