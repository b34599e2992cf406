/*
 * Builds the episode cards for a list adapter. The item count follows the episodes list. View
 * creation inflates the episode layout and checks that each required child view exists before
 * wrapping them in a binding and holder. Binding sizes each card from the screen width read in the
 * constructor, loads the cover with Glide, shows the title only on the selected card, and attaches
 * a click handler. The episodes list, selectedPosition and clickListener are read when a card is
 * bound, so changes to them show only after the affected items are bound again.
 */
package unnamed;



import ist.giloo.android.R;
import kotlin.collections.EmptyList;
import com.bumptech.glide.RequestBuilder;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.data.model.bean.Episode;

import java.util.List;

public final class EpisodeAdapter extends ItemAdapter {
    public int selectedPosition;
    public OnEpisodeClickListener clickListener;
    /**
     * Starts as an empty list, so getItemCount returns 0 until episodes are assigned.
     */
    public List episodes = EmptyList.INSTANCE;
    /**
     * Handed to every holder on creation.
     */
    public final int screenWidth;

    public EpisodeAdapter(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public final int getItemCount() {
        return this.episodes.size();
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        EpisodeItemHolder episodeItemHolder = (EpisodeItemHolder) viewHolder;
        Episode episode = (Episode) this.episodes.get(position);
        // Other cards keep their title INVISIBLE rather than GONE, so every card keeps the same
        // layout height.
        boolean isSelected = this.selectedPosition == position;
        OnEpisodeClickListener onEpisodeClickListener = this.clickListener;
        EpisodeItemBinding episodeItemBinding = episodeItemHolder.binding;
        // Card takes 84% of the screen width with a 16:9 cover
        int width = ((ConstraintLayout) episodeItemBinding.root).getLayoutParams().width = (int) (episodeItemHolder.width * 0.84);
        int height = ((CardView) episodeItemBinding.cardView).getLayoutParams().height = width * 9 / 16;
        ImageView coverImage = (ImageView) episodeItemBinding.coverImage;
        // The cover image gets the card's height so the image fills the 16:9 area.
        coverImage.getLayoutParams().height = height;
        View itemView = episodeItemHolder.itemView;
        RequestBuilder request = com.bumptech.glide.Glide.with(itemView.getContext()).load(episode.getCoverUrl());
        // Glide first shows a version at 30% of the full size while the full image loads.
        request.thumbnail(0.3F);
        String coverUrl;
        // The cache signature is built from the cover URL, with null replaced by an empty string
        // so CacheKey never receives null.
        request.apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.MultiTransformation(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new CornerTransformation())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                .signature(new CacheKey((coverUrl = episode.getCoverUrl()) == null ? "" : coverUrl))).into(coverImage);
        AppCompatTextView titleView = (AppCompatTextView) episodeItemBinding.titleView;
        titleView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(episode.getTitle());
        // The listener value is captured now, so assigning clickListener later affects only cards
        // bound after that.
        itemView.setOnClickListener(new ClickHandler(onEpisodeClickListener, 7, episode));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int viewType = EpisodeItemHolder.VIEW_TYPE;
        View view = DisplayUtils.inflateView(viewGroup, R.layout.item_episode, viewGroup, false);
        // Before each lookup, missingId is set to the ID being checked, so a failed lookup leaves
        // the ID of the first missing view.
        int missingId = R.id.item_episode_first_view;
        View firstView = ViewFinder.findById(view, R.id.item_episode_first_view);
        if (firstView != null) {
            missingId = R.id.item_episode_app_compat_image_view;
            if ((AppCompatImageView) ViewFinder.findById(view, R.id.item_episode_app_compat_image_view) != null) {
                missingId = R.id.card_view;
                CardView cardView = (CardView) ViewFinder.findById(view, R.id.card_view);
                if (cardView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.cover_image;
                    ImageView coverImage = (ImageView) ViewFinder.findById(view, R.id.cover_image);
                    if (coverImage != null) {
                        missingId = R.id.item_episode_app_compat_text_view;
                        if ((AppCompatTextView) ViewFinder.findById(view, R.id.item_episode_app_compat_text_view) != null) {
                            missingId = R.id.activity_subscribe_intro_title_view;
                            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findById(view, R.id.activity_subscribe_intro_title_view);
                            if (titleView != null) {
                                // The root layout is passed twice, both as the binding's root and
                                // as its constraint layout.
                                EpisodeItemBinding episodeItemBinding = new EpisodeItemBinding(root, firstView, cardView, root, coverImage, titleView, 25);
                                return new EpisodeItemHolder(episodeItemBinding, this.screenWidth);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message uses the resource
        // name of that missing ID.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
