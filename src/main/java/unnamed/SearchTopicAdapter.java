/*
 * Binds topic search results to rows that show a cover image and a title, and reports each row's
 * click through the listener. Callers set items and clickListener after construction, and
 * SearchResultProvider starts items as an empty list. onCreateViewHolder inflates the row layout
 * and checks it, and onBindViewHolder fills a holder's binding from the item at its position.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.SearchByTopicResponse;

import java.util.List;

public final class SearchTopicAdapter extends BaseAdapter {
    public List items;
    public TopicClickListener clickListener;

    /**
     * items must be set before the adapter is asked for its size, or this call fails.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        SearchByTopicResponse.Data model = (SearchByTopicResponse.Data) items.get(position);
        // The listener and model are captured into the click lambda when the row is bound, so
        // replacing clickListener only affects a row after it is bound again.
        TopicClickListener listener = clickListener;
        View itemView = topicViewHolder.itemView;

        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                .load(model.getCoverUrl())
                .placeholder(R.color.image_placeholder))
                .error(R.color.image_placeholder))
                .centerCrop();
        // Glide first shows a copy loaded at 30% of the target size and then swaps in the full
        // image. The placeholder color covers both loading and failure.
        request.thumbnail(0.3F);
        RoleSelectorHolder binding = topicViewHolder.binding;
        request.into((ShapeableImageView) binding.secondary);

        ((TextView) binding.tertiary).setText(model.getTitle());

        itemView.setOnClickListener(v -> listener.onClick(model));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = DisplayUtils.inflateView(parent, R.layout.item_search_topic, parent, false);
        // Id reported when a required child view is missing
        int missingId = R.id.item_search_topic_cover_view;
        ShapeableImageView coverView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.item_search_topic_cover_view);
        if (coverView != null) {
            // Moving missingId ahead before each lookup makes the error name the first child that
            // is missing. For example, if the cover is found but the title is not, the title id is
            // reported.
            missingId = R.id.item_search_topic_title_view;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.item_search_topic_title_view);
            if (titleView != null) {
                RoleSelectorHolder binding = new RoleSelectorHolder((ConstraintLayout) view, coverView, titleView, 21);
                return new TopicViewHolder(binding);
            }
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
