/*
 * Builds each row in code as a vertical LinearLayout with two TextViews, child 0 for the title and
 * child 1 for the byline, and fills them at bind time from items. setItems replaces the whole list
 * and redraws every row, and a tap hands the row's bound Reading to the listener.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ist.giloo.android.data.model.bean.Reading;

/**
 * Readings, one a row with title and author (a member's own list also shows when each was
 * written); a tapped row goes to the listener.
 */
public final class ReadingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ReadingSelectListener listener;
    private final boolean isFromMember;
    /**
     * The list is public and mutable, so a change made outside setItems needs its own notify call
     * before it shows.
     */
    public final List<Reading> items = new ArrayList<>();

    public ReadingsAdapter(ReadingSelectListener listener, boolean isFromMember) {
        this.listener = listener;
        this.isFromMember = isFromMember;
    }

    public void setItems(List<? extends Reading> readings) {
        items.clear();
        items.addAll(readings);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil.dpToPx(16f);
        // Vertical padding is half the side padding, so 16dp becomes 8dp at top and bottom, halved
        // in whole pixels.
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used;
        // onBindViewHolder finds the children by index.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Reading reading = items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(reading.getTitle());
        // A null author becomes empty text, so a member's row with a date but no author reads " ·
        // " followed by the date.
        String author = reading.getAuthorName() != null ? reading.getAuthorName() : "";
        ((TextView) row.getChildAt(1)).setText(isFromMember && reading.getCreatedAt() != null
                ? author + " · " + reading.getCreatedAt() : author);
        // The listener is set again on every bind, so a recycled row reports the reading now bound
        // to it, not an earlier one.
        row.setOnClickListener(v -> listener.onReadingClick(reading));
    }
}
