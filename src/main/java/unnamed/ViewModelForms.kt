package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException

/** The data client that a screen's view model was built with. */
val BaseViewModel.apiClient: ApiClient
    get() = client as ApiClient

/** The view model's own scope: its jobs end when the view model is cleared. */
val BaseViewModel.lifecycleScope: CoroutineScope
    get() = viewModelScope

/** Runs one backend request of the view model; a failed connection is logged and gives null. */
suspend fun BaseViewModel.execute(request: suspend () -> Any?): Any? =
    try {
        request()
    } catch (e: IOException) {
        Log.w("BaseViewModel", "request failed", e)
        null
    }

/** Whether the client has a signed-in member, as a stream: records are sent only for one. */
fun ApiClient.enabledFlow(): Flow<Boolean> = currentUser().map { it != null }

/** The episode info that the player stored last, read when awaited. */
fun ApiClient.loader(): StoredEpisodeInfo = StoredEpisodeInfo(this)

/** Reads the client's stored episode info (null when none is stored). */
class StoredEpisodeInfo(private val client: ApiClient) {
    suspend fun await(): EpisodeInfo? = client.keyedOptionFlow().first()
}
