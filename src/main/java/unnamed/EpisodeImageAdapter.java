/*
 * Shows a list of episode images in a recycler list, each with a selection marker. Creating a
 * holder inflates the item layout and requires both its image views, failing with a message that
 * names the first one missing. Binding loads the image URL through Glide with rounded corners,
 * shows the marker only for selected images, and sends clicks to the listener together with that
 * image. images and listener are plain public fields and must be set before the adapter is counted
 * or bound.
 */
package unnamed;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

import java.util.List;

public final class EpisodeImageAdapter extends BaseAdapter {
    public ChoiceImageCallback listener;
    public List images;

    @Override
    public int getItemCount() {
        // Throws NullPointerException if images has not been set.
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        EpisodeImageViewHolder episodeImageViewHolder = (EpisodeImageViewHolder) baseViewHolder;
        EpisodePageResponse.Image image = (EpisodePageResponse.Image) this.images.get(position);
        ChoiceImageCallback onImageClickListener = this.listener;
        View view = episodeImageViewHolder.itemView;
        RequestBuilder request = Glide.with(view.getContext()).load(image.getImageUrl());
        // Glide loads at half the target's size, trading sharpness for memory.
        request.sizeMultiplier(0.5f);
        // The corner radius is 10 dp, converted to pixels on each bind.
        request.apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dpToPx(10.0f))))
                .into(episodeImageViewHolder.binding.imageView);
        // 0 is View.VISIBLE and 8 is View.GONE, so the marker takes no layout space when the image
        // is not selected.
        episodeImageViewHolder.binding.selectedView.setVisibility(image.isSelect() ? 0 : 8);
        // A new click listener is set on every bind, so a recycled row reports its current image
        // rather than the one it showed before.
        view.setOnClickListener(new ClickDispatcher2(onImageClickListener, 0, image));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_episode_image, viewGroup, false);
        // missingId is updated before each lookup so the error names the view that failed. If the
        // image view exists but selected_view does not, the message names selected_view.
        int missingId = R.id.item_episode_image_image_view;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.item_episode_image_image_view);
        if (imageView != null) {
            missingId = R.id.selected_view;
            ImageView selectedView = (ImageView) ViewFinder.findChildViewById(view, R.id.selected_view);
            if (selectedView != null) {
                EpisodeImageItemBinding binding = new EpisodeImageItemBinding((ConstraintLayout) view, imageView, selectedView);
                return new EpisodeImageViewHolder(binding);
            }
        }
        ErrorHelper.throwNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
