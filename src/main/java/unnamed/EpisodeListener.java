package unnamed;

import ist.giloo.android.data.model.bean.Episode;

/** A tap on an episode of a list. */
public interface EpisodeListener {
    /** By default the tap is the episode's selection (the older playlist page names it so). */
    default void onEpisodeClick(Episode episode) {
        onEpisodeSelected(episode);
    }

    default void onEpisodeSelected(Episode episode) {
    }
}
