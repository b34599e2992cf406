/*
 * Runs one of two repository calls chosen by mode: 0 sends an Android version request to the API,
 * and any other value fetches from the release source.
 */
package unnamed

import ist.giloo.android.data.model.bean.Platform
import ist.giloo.android.data.model.request.GetVersionRequest

class PlaylistRequestCollector(private val mode: Int, private val repository: PlaylistRepository) {

    suspend fun collect(): Any? {
        if (mode == 0) {
            val request = GetVersionRequest(Platform.ANDROID.getPostValue())
            return repository.apiHolder.api.getVersion(request)
        } else {
            return repository.releaseSource.source.fetch()
        }
    }
}
