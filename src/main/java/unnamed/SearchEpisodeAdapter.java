/*
 * Supplies episode search results to a RecyclerView. onCreateViewHolder inflates the item layout,
 * checks each required child in turn and wraps them in a binding for a SearchEpisodeViewHolder.
 * onBindViewHolder fills that binding from the Data element at the position: it loads the cover
 * with Glide, sets both titles, chooses the membership icon and attaches a click dispatcher that
 * carries the activity and the element.
 */
package unnamed;


import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.SearchByEpisodeResponse;
import ist.giloo.android.ui.playlist.SearchPlaylistEpiActivity;

import java.util.List;

public final class SearchEpisodeAdapter extends BaseAdapter {

    public SearchPlaylistEpiActivity activity;
    /**
     * Raw list whose elements must each be a SearchByEpisodeResponse.Data, because
     * onBindViewHolder casts them to that type.
     */
    public List items = new java.util.ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderType = SearchEpisodeViewHolder.viewType;
        View view = DisplayUtils.inflateView(parent, R.layout.item_search_episode, parent, false);
        // missingId always holds the ID being checked, so when a lookup comes back null the
        // message names that view; if there is no cover view, for example, it names R.id.cover.
        int missingId = R.id.activity_note_report_guideline;
        // The two guideline views only have to exist; they are not kept in the binding.
        if (ViewLookup.findChildViewById(view, R.id.activity_note_report_guideline) != null) {
            missingId = R.id.activity_note_report_guideline_2;
            if (ViewLookup.findChildViewById(view, R.id.activity_note_report_guideline_2) != null) {
                missingId = R.id.cover;
                ShapeableImageView cover = (ShapeableImageView) ViewLookup.findChildViewById(view, R.id.cover);
                if (cover != null) {
                    missingId = R.id.icon;
                    ImageView icon = (ImageView) ViewLookup.findChildViewById(view, R.id.icon);
                    if (icon != null) {
                        missingId = R.id.first_title;
                        TextView firstTitle = (TextView) ViewLookup.findChildViewById(view, R.id.first_title);
                        if (firstTitle != null) {
                            missingId = R.id.second_title;
                            TextView secondTitle = (TextView) ViewLookup.findChildViewById(view, R.id.second_title);
                            if (secondTitle != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // root must be one.
                                FragmentUserPlaylistsBinding binding = new FragmentUserPlaylistsBinding((ConstraintLayout) view, cover, icon, firstTitle, secondTitle, 18);
                                return new SearchEpisodeViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {

        SearchEpisodeViewHolder vh = (SearchEpisodeViewHolder)holder;
        SearchByEpisodeResponse.Data data = (SearchByEpisodeResponse.Data)items.get(position);
        SearchPlaylistEpiActivity activity = this.activity;

        View view = vh.itemView;
        Context context = view.getContext();

        RequestBuilder request =
            com.bumptech.glide.Glide
                .with(context)
                .load(data.getCoverUrl());
        request.thumbnail(0.5F);
        // The image goes into the cover view of this holder's binding, so a recycled row shows
        // this element's cover.
        request.into(
            (ShapeableImageView)vh.binding.cover
        );

        ((TextView)vh.binding.titleZhTw).setText(data.getTitleZhTw());
        ((TextView)vh.binding.titleEnUs).setText(data.getTitleEnUs());

        ImageView icon = (ImageView)vh.binding.inPlaylistIcon;
        Context context2 = view.getContext();
        // An element in the playlist shows the check drawable; any other shows the plus-circle
        // drawable.
        int resId = data.isInPlaylist() ? R.drawable.ic_check : R.drawable.ic_plus_circle;
        icon.setImageDrawable(context2.getDrawable(resId));

        // A new listener is set on each bind, so a recycled row dispatches clicks with its current
        // element.
        view.setOnClickListener(
            new ClickDispatcher2(activity, 18, data)
        );
    }
}
