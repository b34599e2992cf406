/*
 * Binds each stored download to a row inflated from item_download, showing its title, a rounded
 * percent and a state line. editMode and hasActivePlan are read both while binding and when a row
 * is tapped, and delete taps go by position to the owning DownloadListFragment. After items or
 * these flags change, e() or a_3.e(position) must be called so the rows are bound again.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import ist.giloo.android.R;
import ist.giloo.android.ui.videoplayer.player.PlayerActivity;

import java.util.ArrayList;

/**
 * The rows of the download list: each download's title, state and progress. In edit mode a row
 * offers its delete button; otherwise a finished download plays on tap, for a member with an
 * active plan.
 */
public final class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.Holder> {
    /**
     * Read by each row's click handler at tap time, so a change affects taps at once, but the
     * delete button's visibility changes only on the next bind.
     */
    public boolean editMode;
    public boolean hasActivePlan;
    public DownloadListFragment listener;
    /**
     * A raw list whose elements bind casts to OfflineItem; null counts as empty.
     */
    public ArrayList items;
    public int screenWidth;

    /** The adapter's change notices under the short name that the fragment calls (e: an item removed). */
    public final Notices a_3 = new Notices();

    public final class Notices {
        public void e(int position) {
            notifyItemRemoved(position);
        }
    }

    /** Redraws every row. */
    public void e() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OfflineItem item = (OfflineItem) items.get(position);
        // Falls back to the en-US title only when the zh-TW one is null.
        holder.title.setText(item.titleZhTw != null ? item.titleZhTw : item.titleEnUs);
        // A progress of 42.6 rounds to 43, and that same whole number fills both the bar and the
        // downloading text.
        int percent = Math.round(item.progress);
        holder.progress.setProgress(percent);
        if (item.state == OfflineOptionEntryState.Downloaded) {
            holder.state.setText(R.string.download_state_downloaded);
        } else if (item.state == OfflineOptionEntryState.Downloading) {
            holder.state.setText(holder.itemView.getContext().getString(R.string.download_state_downloading, percent));
        } else {
            holder.state.setText(R.string.download_state_waiting);
        }
        holder.delete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(v -> {
            // Read at tap time, since rows above may have been removed after this bind;
            // NO_POSITION means the row is not currently placed, and the tap is dropped.
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.deleteItem(at);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Playback needs all three: not editing, an active plan and a finished download,
            // judged on the item captured at bind time.
            if (editMode || !hasActivePlan || item.state != OfflineOptionEntryState.Downloaded) {
                return;
            }
            Intent intent = new Intent(v.getContext(), PlayerActivity.class);
            intent.putExtra("downloads", item);
            v.getContext().startActivity(intent);
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView state;
        final ProgressBar progress;
        final ImageButton delete;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.download_title);
            state = view.findViewById(R.id.download_state);
            progress = view.findViewById(R.id.download_progress);
            delete = view.findViewById(R.id.download_delete);
        }
    }
}
