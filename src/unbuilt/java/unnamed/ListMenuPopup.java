/*
 * Base for list-backed menu popups. Subclasses supply anchoring, placement and dismissal through
 * the abstract setters, while this class fixes the menu-presenter hooks and turns a list click
 * into a menu item action. The static width helper lets a subclass size the popup to its widest
 * row, capped at a maximum.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class ListMenuPopup implements ListPopupHost, MenuItemPresenter, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures every row with unspecified specs. While the view type stays the same it reuses the
     * previous row view, and one lazily made FrameLayout serves as parent. It returns the widest
     * row, or maxWidth as soon as any row reaches it: widths 120 then 300 with a max of 250 return
     * 250 at the second row. An empty adapter returns 0.
     */
    public static int measureMaxItemWidth(ListAdapter adapter, Context context, int maxWidth) {
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(0, 0);
        int desiredHeight = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        View itemView = null;
        FrameLayout frameLayout = null;
        int maxItemWidth = 0;
        int previousViewType = 0;
        for (int i = 0; i < count; ++i) {
            int viewType = adapter.getItemViewType(i);
            if (viewType != previousViewType) {
                previousViewType = viewType;
                itemView = null;
            }
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, frameLayout);
            itemView.measure(desiredWidth, desiredHeight);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }
            if (itemWidth <= maxItemWidth) continue;
            maxItemWidth = itemWidth;
        }
        return maxItemWidth;
    }

    @Override
    public final boolean collapseItem(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final boolean expandItem(MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, Menu2 menu2) {
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // A header-wrapped list is unwrapped to reach the menu adapter. The item itself is still
        // read from the outer adapter at the clicked position.
        MenuListAdapter menuAdapter = listAdapter instanceof HeaderViewListAdapter ? (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (MenuListAdapter) listAdapter;
        // Passes 4 when this popup is also a HandlerHolder, otherwise 0.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, !(this instanceof HandlerHolder) ? 0 : 4);
    }

    public abstract void setMenu(Menu2 menu);

    public abstract void setAnchorView(View anchor);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setOverlapAnchor(boolean overlap);

    public abstract void setVerticalOffset(int offset);
}
