package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat's menu presenter callback under its compiled member names: b the menu closed, m a sub-menu opens. */
public interface MenuPresenterCallback {
    void b(MenuBuilder menu, boolean allMenusAreClosing);

    boolean m(MenuBuilder subMenu);
}
