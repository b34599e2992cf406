package unnamed;

import ist.giloo.android.data.model.bean.Episode;

/** A tap on an episode of a list. */
public interface EpisodeListener {
    void onEpisodeClick(Episode episode);
}
