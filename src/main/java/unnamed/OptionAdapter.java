/*
 * Shows OptionItems as CheckedTextView rows, with the label as text and selected as the check
 * state. Each row's click goes to a ClickDispatcher of kind 6 that holds the row's holder, and the
 * holder carries this adapter. refresh redraws every row after the selected flags change.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;

/** A single-choice list: a tap on a row chooses it (ClickDispatcher, kind 6). */
public final class OptionAdapter extends BaseAdapter {
    public final ArrayList<OptionItem> items = new ArrayList<>();

    /** Draws the rows again after the choice changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView row = new CheckedTextView(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        OptionViewHolder holder = new OptionViewHolder(row, this);
        // The listener is attached once when the row is created, not on each bind, so it stays
        // with the holder across rebinds.
        row.setOnClickListener(new ClickDispatcher(6, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        OptionItem item = items.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(item.label);
        row.setChecked(item.selected);
    }
}
