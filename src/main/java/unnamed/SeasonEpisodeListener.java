package unnamed;

import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

/** Told that an episode of a season's list was tapped. */
public interface SeasonEpisodeListener {
    void onEpisodeClick(EpisodePageResponse.Season.Episode episode);
}
