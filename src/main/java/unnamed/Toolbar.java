package unnamed;

import android.content.Context;

import androidx.core.view.MenuHostHelper;

/** AppCompat's toolbar with its menu handlers under their compiled names: x0 the menu providers, z0 the item click listener. */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public MenuHostHelper x0 = new MenuHostHelper(this::invalidateMenu);
    public ToolbarMenuItemClickListener z0;

    public Toolbar(Context context) {
        super(context);
    }
}
