package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The step a cascading menu posts when an item is hovered: the next menu shown is closed, and an
 * enabled item with a sub-menu opens it.
 */
public final class CascadingMenuHoverTask implements Runnable {
    public final Object owner;
    public final Entry next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public CascadingMenuHoverTask(Object owner, Entry next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
