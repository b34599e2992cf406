package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;

/**
 * An AppCompat Toolbar's menu state under the compiled names that its menu callback
 * (ApiCallbackHandler.onMenuModeChange) reads: h its menu view (A the overflow presenter), x0 its
 * menu host (b the menu providers), F0 the menu callback set on the toolbar.
 */
public final class ToolbarMenuState {
    public final Toolbar toolbar;
    public final ToolbarMenuView h;
    public final MenuProviders x0 = new MenuProviders();
    public MenuBuilder.Callback F0;

    public ToolbarMenuState(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.h = new ToolbarMenuView(new OverflowPresenter(toolbar));
    }
}
