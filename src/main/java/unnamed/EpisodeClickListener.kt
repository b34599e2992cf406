package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** Opens an episode of a season list. */
interface EpisodeClickListener {
    fun onEpisodeClicked(episode: EpisodePageResponse.Season.Episode)
}
