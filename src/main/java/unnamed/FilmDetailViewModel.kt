package unnamed

import androidx.lifecycle.viewModelScope
import ist.giloo.android.data.model.request.EpisodeIdRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The view model of the episode detail page: loads the episode page from the backend into
 * [state], and keeps whether a cast device is available.
 */
class FilmDetailViewModel(val dataSource: AppDataSource) : BaseViewModel() {
    private val pageApi: EpisodePageApi = dataSource.serverSettings.get(EpisodePageApi::class.java)

    val state = MutableStateFlow(FilmDetailState())

    /** Written by the activity from the cast state: false while no cast device is around. */
    val castAvailable = MutableStateFlow(false)

    /** Loads the episode page; a failed call leaves the page as it was and shows the message. */
    fun load(episodeId: Int) {
        viewModelScope.launch {
            val result = try {
                pageApi.fetchEpisodePage(EpisodeIdRequest(episodeId))
            } catch (e: IOException) {
                state.update { it.copy(toastMessage = e.message) }
                return@launch
            }
            val page = result.data
            state.update { current ->
                if (result.isSuccess && page != null) {
                    current.copy(response = page, isMember = dataSource.isLoggedIn, isDownloadEnabled = page.isOfflinePlay == 1)
                } else {
                    current.copy(toastMessage = result.message)
                }
            }
        }
    }
}
