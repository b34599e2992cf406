package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** Tracking: the subscribe action was tapped on a loaded episode page. */
data class EpisodeActionEvent(val page: EpisodePageResponse)
