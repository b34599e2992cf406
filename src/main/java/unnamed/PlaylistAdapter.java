/*
 * Shows playlists in a RecyclerView where each row is a vertical LinearLayout built in code. Every
 * row has two fixed TextViews, the title and the follower count, followed by one TextView per
 * episode that is added at bind time. setItems copies the given list into items and redraws every
 * row, while refreshItem redraws one position. Taps go to listener, which may be null and is read
 * only when the tap happens.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;

/**
 * Playlists (topics), one a row: the title, how many follow it, and its episodes; a tap on the
 * title opens the playlist, a tap on an episode opens the episode.
 */
public final class PlaylistAdapter extends BaseAdapter {
    public final List<Playlist> items = new ArrayList<>();
    public PlaylistItemListener listener;

    public void setItems(List<? extends Playlist> playlists) {
        // When the caller passes items itself, clearing it first would empty the source before the
        // copy, so the copy is skipped and only the redraw runs.
        if (playlists != items) {
            items.clear();
            items.addAll(playlists);
        }
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = DensityUtil.dpToPx(16f);
        // Sets 16dp of padding left and right and half that, 8dp, above and below.
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        return new BaseViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Playlist playlist = items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        // A recycled row still holds the episode views of the playlist it showed before. Removing
        // every child past the first two leaves only the title and follower lines: a row that held
        // 3 episodes has 5 children and goes back to 2.
        while (row.getChildCount() > 2) {
            row.removeViewAt(2);
        }
        TextView title = (TextView) row.getChildAt(0);
        title.setText(playlist.getTitleZhTw() != null ? playlist.getTitleZhTw() : playlist.getTitle());
        title.setOnClickListener(v -> {
            // The position is read at tap time, so it reflects moves made after binding.
            if (listener != null) listener.onPlaylistClick(holder.getBindingAdapterPosition(), playlist);
        });
        TextView followers = (TextView) row.getChildAt(1);
        Integer count = playlist.getFollowingCount();
        // A missing count is shown as 0, after the followers string and a space.
        followers.setText(row.getContext().getString(R.string.followers) + " " + (count != null ? count : 0));
        List<Episode> episodes = playlist.getEpisodes();
        // A playlist with no episode list keeps only its title and follower lines.
        if (episodes == null) return;
        for (Episode episode : episodes) {
            TextView item = new TextView(row.getContext());
            item.setText(episode.getTitleZhTw() != null ? episode.getTitleZhTw() : episode.getTitle());
            item.setOnClickListener(v -> {
                if (listener != null) listener.onEpisodeClick(playlist, episode);
            });
            row.addView(item);
        }
    }
}
