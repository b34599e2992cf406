/*
 * List adapter that shows subtitle track options, one row per option, with the track's trimmed
 * label and a checkmark on the selected option. Creating a view holder reloads a JSON language map
 * from the app's assets. Binding then uses that map to swap the track label for a mapped label
 * when a key matches. A click on a row passes the option to the listener. Binding relies on
 * onCreateViewHolder having run first, because that is where languageMap is filled.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bitmovin.player.api.media.Track;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SubtitleAdapter extends BaseAdapter {
	/**
	 * SubtitleOption items; the size sets the item count and each position is cast back in
	 * onBindViewHolder.
	 */
	public List tracks;
	public SubtitleTrackListFragment listener;
	/**
	 * Null until the first onCreateViewHolder parses the asset; while it is null, binding keeps
	 * the raw track labels.
	 */
	public AnalyticsParams languageMap;
	
	@Override
	public final int getItemCount() {
		return this.tracks.size();
	}
	
	@Override
	public final void onBindViewHolder(BaseViewHolder viewHolder, int position) {
		SubtitleViewHolder holder = (SubtitleViewHolder)viewHolder;
		SubtitleOption item = (SubtitleOption)this.tracks.get(position);
		AnalyticsParams languageMap = this.languageMap;
		SubtitleTrackListFragment listener = this.listener;
		
		SubtitleItemBinding binding = holder.binding;
		TextView labelView = binding.label;
		Track track = item.track;
		String trackLabel = track.getLabel();
		String trimmedLabel;
		if (trackLabel != null) {
			// Whitespace is trimmed before display; a null label is shown as no text.
			trimmedLabel = StringUtils.trim(trackLabel).toString();
		} else {
			trimmedLabel = null;
		}
		
		labelView.setText(trimmedLabel);
		// Replace the track label with the mapped language label when a key matches it.
		if (languageMap != null) {
			// Keys and the track label are both lower-cased with Locale.ROOT and trimmed, so a key
			// " English " matches a label "english"; the first matching key wins and ends the
			// loop.
			Iterator iterator = languageMap.keys();
			
			while (iterator.hasNext()) {
				String key = String.valueOf(iterator.next());
				String keyText = key.toLowerCase(Locale.ROOT);
				keyText = StringUtils.trim(keyText).toString();
				trackLabel = track.getLabel();
				String trackText;
				if (trackLabel != null) {
					trackText = trackLabel.toLowerCase(Locale.ROOT);
					trackText = StringUtils.trim(trackText).toString();
				} else {
					trackText = null;
				}

				boolean matches = Intrinsics.areEqual(keyText, trackText);
				if (matches) {
					binding = holder.binding;
					TextView textView = binding.label;
					// Each map value is parsed again as a JSON object, and its "label" field,
					// trimmed, replaces the text set above.
					AnalyticsParams entry = new AnalyticsParams(languageMap.get(key).toString());
					String label = StringUtils.trim(entry.get("label").toString()).toString();
					textView.setText(label);
					break;
				}
			}
		}

		ImageView checkmark = binding.checkmark;
		int visibility;
		if (item.selected) {
			// 0 is View.VISIBLE and 4 is View.INVISIBLE, so an unselected row still keeps the
			// checkmark's space.
			visibility = 0;
		} else {
			visibility = 4;
		}
		
		checkmark.setVisibility(visibility);
		// A new click listener is installed on each bind and captures the current option, so a
		// recycled row reports the item it now shows.
		holder.root.setOnClickListener(new ClickDispatcher2(listener, 22, item));
	}
	
	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		try {
			Context context = parent.getContext();
			StringBuilder builder = new StringBuilder();
			// The asset is reread and languageMap is replaced on every holder creation, not only
			// the first.
			InputStream stream = context.getResources().getAssets().open("subtitle_language_map.json");
			BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
			
			// Lines are joined without separators, and the loop ends when readLine returns null.
			while (true) {
				String line = reader.readLine();
				if (line == null) {
					reader.close();
					this.languageMap = new AnalyticsParams(builder.toString());
					int layoutType = SubtitleViewHolder.VIEW_TYPE;
					View view = DisplayUtils.inflateView(parent, R.layout.item_subtitle, parent, false);
					// missingId records which lookup failed so the error can name it: the
					// checkmark is checked first, then the label.
					int missingId = R.id.selected_view;
					ImageView checkmark = (ImageView)ViewFinder.findViewById(view, R.id.selected_view);
					if (checkmark != null) {
						missingId = R.id.label;
						TextView label = (TextView)ViewFinder.findViewById(view, R.id.label);
						if (label != null) {
							SubtitleItemBinding binding = new SubtitleItemBinding((ConstraintLayout)view, checkmark, label);
							return new SubtitleViewHolder(binding);
						}
					}
					
					// Reached when either required view is absent, with that view's resource name
					// in the message.
					ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
					return null;
				}

				builder.append(line);
			}
		} catch (Throwable thrown) {
			// Any failure, including an IOException from the asset, propagates as the original
			// throwable.
			throw rethrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the thrown object is rethrown as is, without
		// being wrapped.
		throw (T) thrown;
	}
}
