/*
 * Flattens a navigation menu into a list of header, separator and text entries, and binds each
 * entry to a view in a recycler list. rebuildMenuItems builds this list from the presenter's
 * visible items. It inserts separators between groups and before submenus, marks entries that need
 * an empty icon slot, and keeps a single checked item. The constructor runs it once. View types
 * are 0 for a plain item, 1 for a submenu title, 2 for a separator and 3 for the header, and
 * creation and binding both switch on these numbers. All styling is read from the presenter at
 * bind time.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R$layout;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class NavigationMenuAdapter extends BaseAdapter {
    /**
     * Supplies the menu, the inflater, the click listener, the header layout and all item styling.
     */
    public final NavigationPresenter presenter;
    /**
     * The flattened entries; after a finished rebuild, index 0 is the header.
     */
    public final ArrayList items;
    /**
     * The one checked item; setCheckedItem unchecks the previous item when this changes.
     */
    public MenuItemModel checkedItem;
    /**
     * True while a rebuild runs, so a rebuild call made during the loop returns without touching
     * the list.
     */
    public boolean updatePending;

    public NavigationMenuAdapter(NavigationPresenter presenter) {
        super();
        this.items = new ArrayList();
        this.presenter = presenter;
        rebuildMenuItems();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The position is used as the id, so ids change when entries move during a rebuild.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // A TextEntry is type 1 when its item has a submenu and type 0 otherwise; any other entry
        // class reaches Checks.fail.
        MenuEntry item = (MenuEntry) this.items.get(i);
        if (item instanceof SeparatorEntry) {
            return 2;
        }
        if (item instanceof HeaderEntry) {
            return 3;
        }
        if (item instanceof TextEntry) {
            if (((TextEntry) item).menuItem.hasSubMenu()) {
                return 1;
            }
            return 0;
        }
        Checks.fail("Unknown item type.");
        return 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        View view = ((MenuViewHolder) viewHolder).itemView;
        int viewType = getItemViewType(i);
        ArrayList arrayList = this.items;
        // Type 3, the header, needs no binding and reaches the early return below.
        if (viewType != 0) {
            if (viewType != 1) {
                if (viewType != 2) {
                    return;
                }
                SeparatorEntry separator = (SeparatorEntry) arrayList.get(i);
                // Only vertical padding is set: separators between groups get the presenter
                // padding at top and bottom, while separators before submenus get it at the top
                // only.
                view.setPadding(0, separator.paddingTop, 0, separator.paddingBottom);
                return;
            }
            TextView textView = (TextView) view;
            // A submenu title shows only its title text.
            textView.setText(((TextEntry) arrayList.get(i)).menuItem.title);
            return;
        }
        NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
        navigationMenuItemView.setIconTintList(this.presenter.iconTintList);
        NavigationPresenter textStyle = this.presenter;
        // Text appearance is applied only when the presenter marks it as set, so the view
        // otherwise keeps its own.
        if (textStyle.textAppearanceSet) {
            navigationMenuItemView.setTextAppearance(textStyle.textAppearance);
        }
        ColorStateList colorStateList = this.presenter.textColor;
        if (colorStateList != null) {
            navigationMenuItemView.setTextColor(colorStateList);
        }
        NavigationPresenter itemStyle = this.presenter;
        Drawable drawable = itemStyle.itemBackground;
        // newDrawable from the constant state gives each row its own drawable instance instead of
        // one object shared by all rows.
        Drawable newDrawable = drawable != null ? drawable.getConstantState().newDrawable() : null;
        WeakHashMap weakHashMap = ViewRegistry.views;
        navigationMenuItemView.setBackground(newDrawable);
        TextEntry entry = (TextEntry) arrayList.get(i);
        // rebuildMenuItems set this flag when another entry in the same group or submenu has an
        // icon.
        navigationMenuItemView.setNeedsEmptyIcon(entry.needsEmptyIcon);
        navigationMenuItemView.setHorizontalPadding(itemStyle.itemHorizontalPadding);
        navigationMenuItemView.setIconPadding(itemStyle.itemIconPadding);
        NavigationPresenter iconStyle = this.presenter;
        if (iconStyle.hasCustomItemIconSize) {
            navigationMenuItemView.setIconSize(iconStyle.itemIconSize);
        }
        navigationMenuItemView.setMaxLines(iconStyle.itemMaxLines);
        navigationMenuItemView.c(entry.menuItem);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater;
        MenuClickListener clickListener;
        NavigationPresenter presenter = this.presenter;
        // Type 3 reuses the presenter's single header layout without inflating, and any type above
        // 3 returns null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    LinearLayout linearLayout = presenter.headerLayout;
                    PlainViewHolder headerHolder = new PlainViewHolder(linearLayout);
                    return headerHolder;
                }
                layoutInflater = presenter.layoutInflater;
                View inflate = layoutInflater.inflate(R$layout.design_navigation_item_separator, viewGroup, false);
                PlainViewHolder separatorHolder = new PlainViewHolder(inflate);
                return separatorHolder;
            }
            layoutInflater = presenter.layoutInflater;
            View inflate2 = layoutInflater.inflate(R$layout.design_navigation_item_subheader, viewGroup, false);
            PlainViewHolder subheaderHolder = new PlainViewHolder(inflate2);
            return subheaderHolder;
        }
        layoutInflater = presenter.layoutInflater;
        clickListener = presenter.onClickListener;
        View itemView = layoutInflater.inflate(R$layout.design_navigation_item, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        // Only plain items get the presenter's click listener; subheaders and separators get no
        // listener here.
        itemView.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public final void onViewRecycled(BaseViewHolder baseViewHolder) {
        MenuViewHolder holder = (MenuViewHolder) baseViewHolder;
        // For item rows, any child views in G and the compound drawables on F are cleared before
        // the holder is reused.
        if (holder instanceof ItemViewHolder) {
            NavigationMenuItemView view = (NavigationMenuItemView) holder.itemView;
            ViewGroup viewGroup = view.G;
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            view.F.setCompoundDrawables(null, null, null, null);
        }
    }

    public final void rebuildMenuItems() {
        // A rebuild requested while another is running returns at once and leaves the list to the
        // running one.
        if (this.updatePending) {
            return;
        }
        this.updatePending = true;
        ArrayList items = this.items;
        items.clear();
        items.add(new HeaderEntry());
        NavigationPresenter presenter = this.presenter;
        int size = presenter.menu.getVisibleItems().size();
        // size2 is the list index where the current group's entries begin.
        int size2 = 0;
        // Holds the group id of the previous top-level item; starting at -1 makes the first item
        // open a new group unless its own group id is -1.
        int groupCount = -1;
        boolean groupHasIcon = false;
        int itemIndex = 0;
        while (itemIndex < size) {
            MenuItemModel item = (MenuItemModel) presenter.menu.getVisibleItems().get(itemIndex);
            if (item.isChecked()) {
                setCheckedItem(item);
            }
            if (item.isCheckable()) {
                item.setExclusiveCheckable(false);
            }
            if (item.hasSubMenu()) {
                Menu2 subMenu = item.subMenu;
                if (subMenu.hasVisibleItems()) {
                    // No separator is added before the first menu item, so it follows the header
                    // directly.
                    if (itemIndex != 0) {
                        items.add(new SeparatorEntry(presenter.paddingSeparator, 0));
                    }
                    items.add(new TextEntry(item));
                    // size3 marks where the submenu's children begin, right after its title entry.
                    int size3 = items.size();
                    boolean subMenuHasIcon = false;
                    int subItemIndex = 0;
                    // Hidden sub-items are skipped, but subItemIndex still counts them so getItem
                    // stays aligned with menuItems.
                    for (int subItemTotal = subMenu.menuItems.size(); subItemIndex < subItemTotal; subItemTotal = subItemTotal) {
                        MenuItemModel subItem = (MenuItemModel) subMenu.getItem(subItemIndex);
                        if (subItem.isVisible()) {
                            if (!subMenuHasIcon && subItem.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (subItem.isCheckable()) {
                                subItem.setExclusiveCheckable(false);
                            }
                            if (subItem.isChecked()) {
                                setCheckedItem(subItem);
                            }
                            items.add(new TextEntry(subItem));
                        }
                        subItemIndex++;
                    }
                    // If any visible child has an icon, every child entry gets an empty icon slot;
                    // the submenu title entry is not marked.
                    if (subMenuHasIcon) {
                        int itemsSize = items.size();
                        for (int i = size3; i < itemsSize; i++) {
                            ((TextEntry) items.get(i)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                int groupId = item.groupId;
                // A new group id opens a group. Its start index is recorded, and unless this is
                // the first item a separator is added and counted into that start, so the
                // separator itself is never marked.
                if (groupId != groupCount) {
                    size2 = items.size();
                    groupHasIcon = item.getIcon() != null;
                    if (itemIndex != 0) {
                        size2++;
                        items.add(new SeparatorEntry(presenter.paddingSeparator, presenter.paddingSeparator));
                    }
                } else if (!groupHasIcon && item.getIcon() != null) {
                    int itemsSize = items.size();
                    for (int i = size2; i < itemsSize; i++) {
                        ((TextEntry) items.get(i)).needsEmptyIcon = true;
                    }
                    groupHasIcon = true;
                }
                TextEntry wrapper = new TextEntry(item);
                wrapper.needsEmptyIcon = groupHasIcon;
                items.add(wrapper);
                groupCount = groupId;
            }
            itemIndex++;
        }
        this.updatePending = false;
    }

    public final void setCheckedItem(MenuItemModel menuItem) {
        // Items that are not checkable, or that are already checked, are ignored. Otherwise the
        // old item is unchecked first, so during a rebuild the last checked item visited ends up
        // as the only checked one.
        if (this.checkedItem != menuItem && menuItem.isCheckable()) {
            MenuItemModel menuItem2 = this.checkedItem;
            if (menuItem2 != null) {
                menuItem2.setChecked(false);
            }
            this.checkedItem = menuItem;
            menuItem.setChecked(true);
        }
    }
}
