package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's menu item hover listener under its compiled member names: l entered, c left an item. */
public interface MenuItemHoverListener {
    void c(MenuBuilder menu, MenuItem item);

    void l(MenuBuilder menu, MenuItem item);
}
