package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** Tracking: an option was picked on a loaded episode page. */
data class EpisodeOptionEvent(val page: EpisodePageResponse, val option: Any?)
