package unnamed;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ist.giloo.android.data.model.response.SearchByTopicResponse;

import java.util.List;

public final class SearchTopicAdapter extends BaseAdapter {
    public List items;
    public TopicClickListener clickListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
        SearchByTopicResponse.Data model = (SearchByTopicResponse.Data) items.get(position);
        TopicClickListener listener = clickListener;
        View itemView = topicViewHolder.itemView;

        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext())
                .load(model.getCoverUrl())
                .placeholder(2131099703))
                .error(2131099703))
                .centerCrop();
        request.thumbnail(0.3F);
        RoleSelectorHolder binding = topicViewHolder.binding;
        request.into((ShapeableImageView) binding.secondary);

        ((TextView) binding.tertiary).setText(model.getTitle());

        itemView.setOnClickListener(v -> listener.onClick(model));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = DisplayUtils.inflateView(parent, 2131558767, parent, false);
        // Id reported when a required child view is missing
        int missingId = 2131362550;
        ShapeableImageView coverView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362550);
        if (coverView != null) {
            missingId = 2131363366;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363366);
            if (titleView != null) {
                RoleSelectorHolder binding = new RoleSelectorHolder((ConstraintLayout) view, coverView, titleView, 21);
                return new TopicViewHolder(binding);
            }
        }
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
