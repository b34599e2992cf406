/*
 * Adapter that flattens one topic page into a single list: a header row, then one row per curator,
 * then one row per episode. setData copies the response's curators and items into the adapter's
 * lists and redraws everything, and the position arithmetic below relies on that order. Rows are
 * built in code, and taps go to curatorListener and episodeListener, which must be set before a
 * row is tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Curator;
import ist.giloo.android.data.model.response.TopicDetailPageResponse;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

/**
 * A topic's detail list: its header (title, description, followers), its curators (a tap opens
 * the profile, the button follows), then its episodes.
 */
public final class CuratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CURATOR = 1;
    public static final int TYPE_EPISODE = 2;

    private final TopicDetailsActivity activity;
    public EpisodeListener episodeListener;
    public CuratorListener curatorListener;
    public FollowListener followListener;
    public ItemListener itemListener;
    public DataListener dataListener;
    public StateListener stateListener;
    public TopicDetailPageResponse pageResponse;
    public final List<Curator> curators = new ArrayList<>();
    public final List<TopicDetailPageResponse.Item> episodes = new ArrayList<>();
    public boolean flag;

    public CuratorAdapter(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * A null response leaves both lists empty, and getItemCount then reports zero because it
     * checks pageResponse.
     */
    public void setData(TopicDetailPageResponse response, boolean flag) {
        this.pageResponse = response;
        this.flag = flag;
        curators.clear();
        episodes.clear();
        if (response != null) {
            if (response.getCurators() != null) curators.addAll(response.getCurators());
            if (response.getItems() != null) episodes.addAll(response.getItems());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One header plus the curators plus the episodes: 2 curators and 3 episodes give 6 rows.
        return pageResponse == null ? 0 : 1 + curators.size() + episodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        // Positions 1 through the curator count are curators, so with 2 curators, position 3 is
        // the first episode.
        return position <= curators.size() ? TYPE_CURATOR : TYPE_EPISODE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        // Curator rows set name, username and follow button side by side, while the other rows
        // stack their texts.
        row.setOrientation(viewType == TYPE_CURATOR ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int pad = DensityUtil.dpToPx(16f);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView first = new TextView(context);
        TextView second = new TextView(context);
        // Width 0 with weight 1 lets the first text take the space left beside the curator's
        // button.
        row.addView(first, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(second);
        if (viewType == TYPE_CURATOR) {
            // The button is the third child, which onBindViewHolder reads at index 2.
            row.addView(new Button(context));
        } else {
            // In a vertical row the weight would apply to height, so a zero width would hide the
            // text; match parent width replaces it.
            first.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView first = (TextView) row.getChildAt(0);
        TextView second = (TextView) row.getChildAt(1);
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            first.setText(pageResponse.getTitleZhTw());
            String description = pageResponse.getDescriptionZhTw();
            Integer followers = pageResponse.getFollowingCount();
            // With followers null only the description shows. Otherwise the count follows on its
            // own line: a description with 12 followers gives the description, a newline, the
            // followers label, a space and 12.
            second.setText(followers == null ? description
                    : (description != null ? description + "\n" : "") + activity.getString(R.string.followers) + " " + followers);
            row.setOnClickListener(null);
        } else if (type == TYPE_CURATOR) {
            Curator curator = curators.get(position - 1);
            first.setText(curator.getName());
            second.setText(curator.getUsername());
            Button follow = (Button) row.getChildAt(2);
            // A null followed flag counts as not followed.
            follow.setText(Boolean.TRUE.equals(curator.isFollowed()) ? R.string.following : R.string.follow);
            follow.setOnClickListener(v -> curatorListener.onCuratorFollowed(curator));
            row.setOnClickListener(v -> curatorListener.onCuratorSelected(curator));
        } else {
            // The episode index skips the header and the curators: with 2 curators, position 3
            // maps to episode 0.
            TopicDetailPageResponse.Item episode = episodes.get(position - 1 - curators.size());
            first.setText(episode.getTitleZhTw());
            second.setVisibility(View.GONE);
            row.setOnClickListener(v -> episodeListener.onEpisodeClick(episode));
        }
    }
}
