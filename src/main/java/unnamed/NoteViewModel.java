package unnamed;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The older film page's save-to-playlist popup (FilmDetailV2Activity.notePopup): a bottom sheet
 * listing the member's playlists, each checked when it holds the episode, under a first row that
 * adds a playlist; its events go to listener, and reaching the last row asks for the next page.
 */
public final class NoteViewModel {
    public final FilmDetailV2Activity activity;
    public PlaylistListener listener;
    /** Set while the member edits the list; the page opens it in view mode. */
    public boolean editMode;
    private final PlaylistsAdapter adapter = new PlaylistsAdapter();
    public final Lazy<LoadingDialog2> dialog;

    public NoteViewModel(FilmDetailV2Activity activity) {
        this.activity = activity;
        this.dialog = LazyKt.lazy(() -> {
            LoadingDialog2 sheet = new LoadingDialog2(activity);
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            sheet.setContentView(list);
            return sheet;
        });
    }

    public final PlaylistsAdapter getAdapter() {
        return adapter;
    }

    /** Readies the popup before it shows: a reset drops the playlists read before. */
    public final void prepare(boolean reset) {
        if (reset) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /** Row 0 adds a playlist; row i + 1 is items[i]. */
    public final class PlaylistsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<GetUserPlaylistsByEpisodeResponse.Data> items = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = viewType == 0 ? new TextView(parent.getContext()) : new CheckBox(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position == 0) {
                TextView add = (TextView) holder.itemView;
                add.setText(R.string.add_to_playlist);
                add.setOnClickListener(v -> {
                    if (listener != null) listener.onAddToPlaylistClicked();
                });
                return;
            }
            GetUserPlaylistsByEpisodeResponse.Data data = items.get(position - 1);
            CheckBox box = (CheckBox) holder.itemView;
            box.setOnCheckedChangeListener(null);
            box.setText(data.getTitleZhTw());
            box.setChecked(Boolean.TRUE.equals(data.isSaved()));
            box.setOnCheckedChangeListener((button, checked) -> {
                if (listener == null) return;
                if (checked) listener.onPlaylistSaved(data);
                else listener.onPlaylistChecked(data);
            });
            if (position == items.size() && listener != null) listener.onLoadMore();
        }

        @Override
        public int getItemCount() {
            return items.size() + 1;
        }
    }
}
