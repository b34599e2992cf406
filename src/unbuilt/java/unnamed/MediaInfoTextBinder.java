/*
 * Sets a TextView to the value of the first key, taken in list order, that the current cast
 * media's metadata contains, or to empty text when none match.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaInfoTextBinder extends PlayerAwareBase {
	public final ArrayList keys = new ArrayList();
	public final TextView textView;

	public MediaInfoTextBinder(TextView textView, List list) {
		this.textView = textView;
		this.keys.addAll(list);
	}

	@Override
	public final void updateText() {
		RemoteClient client = this.client;
		// Nothing changes when there is no client with a media session, no media info or no
		// metadata, so in those cases the view keeps its previous text.
		if (client != null && client.hasMediaSession()) {
			PlaybackStatus status = client.getMediaStatus();
			GeneralUtils.checkNotNull(status);
			if (status.mediaInfo != null) {
				MediaInfo mediaInfo = status.mediaInfo;
				MediaMetadataTitle mediaMetadataTitle = mediaInfo.k;
				if (mediaMetadataTitle == null) {
					return;
				}
				// Show the first key that the metadata holds, or nothing.
				Iterator it = this.keys.iterator();
				while (it.hasNext()) {
					String key = (String) it.next();
					if (mediaMetadataTitle.values.containsKey(key)) {
						this.textView.setText(mediaMetadataTitle.getString(key));
						return;
					}
				}
				this.textView.setText("");
			}
		}
	}
}
