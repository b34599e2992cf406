package unnamed;

import android.content.Context;

/** AppCompat's action menu view with its listeners under their compiled names: H the item click listener, C the menu callback. */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public ActionMenuItemClickListener H;
    public MenuActionListener C;

    public ActionMenuView(Context context) {
        super(context);
    }
}
