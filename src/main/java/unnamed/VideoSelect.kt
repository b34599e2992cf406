package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** Hands the trailer (kind 0) or the clip (kind 1) that a video card shows to the section's handler. */
class VideoSelect(private val onSelect: Function1<Any?, *>, private val video: EpisodePageResponse.Video, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(clicked: Any?) {
        onSelect.invoke(video)
    }
}
