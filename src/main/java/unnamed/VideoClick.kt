package unnamed

import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** A video card's click (kind 3): hands its video to the card's handler. */
class VideoClick(private val onSelect: Function1<Any?, *>, private val kind: Int, private val video: EpisodePageResponse.Video) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(video)
    }
}
