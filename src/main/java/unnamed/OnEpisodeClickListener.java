/*
 * Callback with one method, called with the Episode from an episode click.
 */
package unnamed;

import ist.giloo.android.data.model.bean.Episode;

public interface OnEpisodeClickListener {
    void onEpisode(final Episode episode);
}
