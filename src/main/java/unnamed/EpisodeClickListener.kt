package unnamed

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** Opens an episode of a season list, or of a search's results. */
interface EpisodeClickListener {
    fun onEpisodeClicked(episode: EpisodePageResponse.Season.Episode) {}

    fun onVideoClick(episode: Episode) {}
}
