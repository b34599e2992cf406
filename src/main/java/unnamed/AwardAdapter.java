/*
 * Binds a list of episode-page awards to list rows. onCreateViewHolder inflates item_award and
 * looks up the logo, description, title and year children in that order, reporting through
 * ErrorReporter the ID of the first one it cannot find. onBindViewHolder loads the award's logo
 * with Glide and copies its year, title and description into the row's text views. getItemCount
 * reads the size of the awards list, so whatever list is assigned there is what the adapter shows.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

import java.util.List;

public final class AwardAdapter extends BaseAdapter {
	/**
	 * Starts as the shared empty list and is replaced as a whole by callers, so until then the
	 * adapter shows no rows.
	 */
	public List awards = EmptyListHolder.INSTANCE;

	@Override
	public final int getItemCount() {
		return awards.size();
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder holder, int position) {

		AwardViewHolder awardHolder = (AwardViewHolder) holder;
		EpisodePageResponse.Award award = (EpisodePageResponse.Award) awards.get(position);
		award.getClass();

		// The ic_award placeholder shows until the logo arrives, and thumbnail(0.5f) first loads
		// the image at half the target size.
		RequestBuilder load = (RequestBuilder) Glide.with(awardHolder.itemView.getContext()).load(award.getLogo_url()).placeholder(R.drawable.ic_award);
		load.thumbnail(0.5f);
		ViewAwardBinding binding = awardHolder.binding;
		load.into(binding.logo);

		binding.year.setText(award.getYear());
		binding.title.setText(award.getTitle());
		binding.description.setText(award.getAwardDescription());
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
		View view = DisplayUtils.inflateView(viewGroup, R.layout.item_award, viewGroup, false);
		// missingId always holds the ID of the lookup about to run, so if only the title view is
		// absent the message names R.id.title.
		int missingId = R.id.logo;
		ImageView logo = (ImageView) ViewLookup.findChildViewById(view, R.id.logo);
		if (logo != null) {
			missingId = R.id.description;
			TextView description = (TextView) ViewLookup.findChildViewById(view, R.id.description);
			if (description != null) {
				missingId = R.id.title;
				TextView title = (TextView) ViewLookup.findChildViewById(view, R.id.title);
				if (title != null) {
					missingId = R.id.year;
					TextView year = (TextView) ViewLookup.findChildViewById(view, R.id.year);
					if (year != null) {
						final ViewAwardBinding viewAwardBinding = new ViewAwardBinding((ConstraintLayout) view, logo, description, title, year);
						return new AwardViewHolder(viewAwardBinding);
					}
				}
			}
		}
		ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		// Reached only when a view is missing, right after the failure has been reported.
		return null;
	}
}
