package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu shown by a cascading popup: the menu it shows. */
public final class Entry {
    public final MenuBuilder menu;

    public Entry(MenuBuilder menu) {
        this.menu = menu;
    }
}
