package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

import java.util.List;

/**
 * The videos of a film in the video picker: each row shows the video's cover and title and marks
 * the selected one; a tap selects that video.
 */
public final class ChoiceVideoAdapter extends BaseAdapter {
    public ChoiceVideoCallback listener;
    public List videos;

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_video, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        Holder holder = (Holder) baseViewHolder;
        EpisodePageResponse.Video video = (EpisodePageResponse.Video) videos.get(position);
        Glide.with(holder.itemView.getContext()).load(video.getCoverUrl()).centerCrop().into(holder.cover);
        holder.title.setText(video.getTitleZhTw() != null ? video.getTitleZhTw() : video.getTitle());
        holder.selected.setVisibility(video.isSelect() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ClickDispatcher2(listener, 1, video));
    }

    static final class Holder extends BaseViewHolder {
        final ImageView cover;
        final TextView title;
        final ImageView selected;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.choice_video_cover);
            title = view.findViewById(R.id.choice_video_title);
            selected = view.findViewById(R.id.choice_video_selected);
        }
    }
}
