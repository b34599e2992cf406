/*
 * Adapter that binds a list of ClickableItem to holders with one TextView each, and its count is
 * the list's size. Binding writes each item's label, shows it bold when item.bold is set, and
 * attaches an ItemClickAction that carries the listener and the item.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public final class ClickableListAdapter extends kj6 {
    public List items;
    public ItemClickCallback listener;


    @Override
    public final int b() {
        return items.size();
    }

    @Override
    public final gk6 i(ViewGroup parent, int viewType) {
        int holderType = ClickableItemHolder.TYPE;
        return new ClickableItemHolder(ClickableItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void h(gk6 holder, int position) {
        ClickableItemHolder itemHolder = (ClickableItemHolder) holder;
        ClickableItem item = (ClickableItem) items.get(position);
        // The listener is read at bind time, so a listener set later reaches only rows bound after
        // that.
        ItemClickCallback callback = listener;

        // Throws NullPointerException at once if the list holds a null item.
        item.getClass();
        TextView itemClickableListText = itemHolder.binding.text;
        itemClickableListText.setText(item.label);
        itemClickableListText.setTypeface(item.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        itemHolder.a_3.setOnClickListener(new ItemClickAction(callback, 16, item));
    }
}
