package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's menu callback (MenuBuilder.Callback): an item was selected, the menu's mode changed. */
public interface MenuActionListener extends MenuBuilder.Callback {
}
