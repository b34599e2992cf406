package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The list adapter of the app's sheets; as it is, the sort sheet's options: one row per
 * NotesFilter, the current sortOption in bold, a tap hands the chosen filter to the listener
 * (a SortChangeListener). Other lists (EpisodeAdapter) extend it with their own rows.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public List items = Collections.emptyList();
    public Object listener;
    public NotesFilter sortOption;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (items.get(position) instanceof ist.giloo.android.data.model.bean.IUser) {
            // A member of a profile's follow sheet.
            row.setText(((ist.giloo.android.data.model.bean.IUser) items.get(position)).getName());
            row.setTypeface(null, Typeface.NORMAL);
            row.setOnClickListener(null);
            return;
        }
        NotesFilter filter = (NotesFilter) items.get(position);
        row.setText(filter.labelResId);
        row.setTypeface(null, filter == sortOption ? Typeface.BOLD : Typeface.NORMAL);
        row.setOnClickListener(v -> {
            if (listener instanceof SortChangeListener) {
                ((SortChangeListener) listener).onSortChanged(filter);
            }
        });
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
