package unnamed

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import ist.giloo.android.data.model.response.v2.EpisodePageResponse

/** Captureless lambdas of the episode page: kind 10 makes the media route button, kind 12 names a country. */
class SimpleLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        10 -> MediaRouteButton(value as Context)
        else -> (value as EpisodePageResponse.Country).name ?: ""
    }
}
