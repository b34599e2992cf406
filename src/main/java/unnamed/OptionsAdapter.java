/*
 * Lists SortOptionItems as radio-style CheckedTextView rows. Binding takes the text from textRes
 * and the check from selected. A tap marks the tapped item selected and clears every other item,
 * then redraws all rows. After any tap, exactly one item is chosen.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged list adapter of option rows; kind picks the role. 1: a single-choice list of
 * SortOptionItems, where tapping a row makes it the only chosen one.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public List items = new ArrayList<>();

    public OptionsAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView row = new CheckedTextView(parent.getContext());
        row.setCheckMarkDrawable(android.R.drawable.btn_radio);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items is untyped, so every element must be a SortOptionItem or this cast throws.
        SortOptionItem item = (SortOptionItem) items.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(item.textRes);
        row.setChecked(item.selected);
        // The listener is set again on each bind so that it captures the item now at this
        // position.
        row.setOnClickListener(v -> {
            // Compares by identity, so an equal but distinct item is still cleared.
            for (Object other : items) {
                ((SortOptionItem) other).selected = other == item;
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
