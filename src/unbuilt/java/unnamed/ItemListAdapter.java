/*
 * List adapter that shows a menu's items while leaving out the one that matches menu.C.
 * syncSelection finds that item's index in menu.q and stores it in selectedIndex, or -1 if it is
 * absent. getCount and getItem then skip that index. The index is recomputed in the constructor
 * and on every notifyDataSetChanged, so callers must notify after the menu changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class ItemListAdapter extends BaseAdapter {
    public int selectedIndex = -1;
    public final me4 host;

    public final void syncSelection() {
        tx4 menu = host.j;
        ay4 expandedItem = menu.C;
        if (expandedItem == null) {
            selectedIndex = -1;
            return;
        }
        // menu.i runs before menu.q is read, here and in getCount and getItem.
        menu.i();
        ArrayList items = menu.q;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // The match is by identity, so an equal but distinct item does not count.
            if (((ay4) items.get(i)) == expandedItem) {
                selectedIndex = i;
                return;
            }
        }
        selectedIndex = -1;
    }

    public ItemListAdapter(me4 presenter) {
        this.host = presenter;
        syncSelection();
    }

    @Override
    public final int getCount() {
        me4 presenter = this.host;
        tx4 menu = presenter.j;
        menu.i();
        int size = menu.q.size();
        presenter.getClass();
        // The hidden item is not counted: 5 items with one hidden gives 4.
        return this.selectedIndex < 0 ? size : size - 1;
    }

    @Override
    public final ay4 getItem(int i) {
        me4 presenter = this.host;
        tx4 menu = presenter.j;
        menu.i();
        ArrayList items = menu.q;
        presenter.getClass();
        int selected = this.selectedIndex;
        // Positions at or after the hidden index shift by one: with hidden index 2, position 2
        // maps to item 3, while positions 0 and 1 are unchanged.
        if (selected >= 0 && i >= selected) {
            i++;
        }
        return (ay4) items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused as is, and only a null one is inflated from host.l; either way
        // the view must be an oy4.
        View viewInflate = view;
        if (viewInflate == null) {
            me4 presenter = this.host;
            viewInflate = presenter.i.inflate(presenter.l, viewGroup, false);
        }
        ((oy4) viewInflate).c(getItem(i));
        return viewInflate;
    }

    @Override
    public final void notifyDataSetChanged() {
        syncSelection();
        super.notifyDataSetChanged();
    }
}
