/*
 * Callback that is handed the selected Episode.
 */
package unnamed;

import ist.giloo.android.data.model.bean.Episode;

public interface EpisodeSelectionListener {
    void onEpisodeSelected(Episode episode);
}
