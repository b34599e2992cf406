package unnamed;


import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ist.giloo.android.data.model.response.SearchByEpisodeResponse;
import ist.giloo.android.ui.playlist.SearchPlaylistEpiActivity;

import java.util.List;

public final class SearchEpisodeAdapter extends BaseAdapter {

    public SearchPlaylistEpiActivity activity;
    public List items = new java.util.ArrayList();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderType = SearchEpisodeViewHolder.viewType;
        View view = DisplayUtils.inflateView(parent, 2131558589, parent, false);
        int missingId = 2131362370;
        if (ViewLookup.findChildViewById(view, 2131362370) != null) {
            missingId = 2131362384;
            if (ViewLookup.findChildViewById(view, 2131362384) != null) {
                missingId = 2131362500;
                ShapeableImageView cover = (ShapeableImageView) ViewLookup.findChildViewById(view, 2131362500);
                if (cover != null) {
                    missingId = 2131362501;
                    ImageView icon = (ImageView) ViewLookup.findChildViewById(view, 2131362501);
                    if (icon != null) {
                        missingId = 2131363224;
                        TextView firstTitle = (TextView) ViewLookup.findChildViewById(view, 2131363224);
                        if (firstTitle != null) {
                            missingId = 2131363225;
                            TextView secondTitle = (TextView) ViewLookup.findChildViewById(view, 2131363225);
                            if (secondTitle != null) {
                                FragmentUserPlaylistsBinding binding = new FragmentUserPlaylistsBinding((ConstraintLayout) view, cover, icon, firstTitle, secondTitle, 18);
                                return new SearchEpisodeViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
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
        request.into(
            (ShapeableImageView)vh.binding.cover
        );

        ((TextView)vh.binding.titleZhTw).setText(data.getTitleZhTw());
        ((TextView)vh.binding.titleEnUs).setText(data.getTitleEnUs());

        ImageView icon = (ImageView)vh.binding.inPlaylistIcon;
        Context context2 = view.getContext();
        int resId = data.isInPlaylist() ? 2131231046 : 2131231313;
        icon.setImageDrawable(context2.getDrawable(resId));

        view.setOnClickListener(
            new ClickDispatcher2(activity, 18, data)
        );
    }
}
