/*
 * Loads an episode page by starting four requests at once, waiting for all of them, and writing
 * one combined state to the view model's stateHolder. After the requests succeed, it marks the
 * page's people against the current user, looks up the matching positive video, and sets each
 * note's time-code button. isLoading is set before the requests and cleared in the same update
 * that publishes the results.
 */
package unnamed

import ist.giloo.android.data.model.bean.TimeCodeButtonType
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.data.model.response.v2.GetNotesForClientResponse
import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse
import ist.giloo.android.data.model.response.v2.GetReadingsResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class EpisodePageLoader2(
    private val episodeId: Int,
    private val viewModel: EpisodeViewModel
) {

    /**
     * As an extension on CoroutineScope, the async calls run as children of the caller's scope and
     * share its cancellation.
     */
    suspend fun CoroutineScope.load() {

        viewModel.stateHolder.update { state ->
            state.copy(isLoading = true)
        }

        // The four blocks differ only in the integer given to EpisodeLoadContinuation; they run at
        // once, and the casts below assume each position yields the matching response type.
        val pageDeferred = async(
            block = EpisodeLoadContinuation(episodeId, 1, null, viewModel)
        )

        val notesDeferred = async(
            block = EpisodeLoadContinuation(episodeId, 2, null, viewModel)
        )

        val readingsDeferred = async(
            block = EpisodeLoadContinuation(episodeId, 3, null, viewModel)
        )

        val playlistDeferred = async(
            block = EpisodeLoadContinuation(episodeId, 4, null, viewModel)
        )

        val pageResult = pageDeferred.await() as HttpResult<EpisodePageResponse>
        val notesResult = notesDeferred.await() as HttpResult<GetNotesForClientResponse>
        val readingsResult = readingsDeferred.await() as HttpResult<GetReadingsResponse>
        val playlistResult = playlistDeferred.await() as HttpResult<GetPlayListByTypeResponse>

        // If any one of the four results failed, nothing is published and only the loading flag is
        // cleared.
        if (
            !pageResult.isSuccess ||
            !notesResult.isSuccess ||
            !readingsResult.isSuccess ||
            !playlistResult.isSuccess
        ) {
            viewModel.stateHolder.update { state ->
                state.copy(isLoading = false)
            }
            return
        }

        // Awaited only after all four succeed; a null user leaves currentUserId null.
        val currentUserId = viewModel.apiClient.getCurrentUser().await()?.id

        // This reads the episode page just loaded. A missing page or a null country list gives
        // false.
        val isAllowedCountry = pageResult.data?.let {
            // The country is awaited only when allowCountries is non-null. For example, "US,DE"
            // splits to [US, DE] and matches a country of DE; entries are compared exactly, so "
            // DE" would not match.
            it.allowCountries?.let { allowCountries ->
                val countryList = allowCountries.split(",")
                countryList.contains(
                    viewModel.currentCountryCall.await()
                )
            }
        } ?: false

        val isPublicVideo = pageResult.data?.canPlay ?: false

        // MutableStateFlow.update may rerun this lambda if the state changes at the same time,
        // which repeats the getAllEpisodes await inside it.
        viewModel.stateHolder.update { state ->
            val episodePage = pageResult.data?.copy(
                people = pageResult.data.people?.map { person ->
                    person?.copy()?.also {
                        // The flag is set on the result of copy(), not on person itself; a null
                        // entry stays null.
                        it.currentUser = person.id == currentUserId
                    }
                }
            )
            val allEpisodes = viewModel.apiClient.getAllEpisodes().await()
            // Null when no episode matches or the list itself is null.
            val positiveVideo = allEpisodes?.firstOrNull {
                it.downloadId == pageResult.data?.positiveVideoId
            }

            // time codes are shown only when the episode is allowed in the user's country and can be played
            val notesRes = notesResult.data?.copy(
                data = notesResult.data.data?.map { note ->
                    note?.copy(
                        timeCodeButtonType = if (isAllowedCountry && isPublicVideo) {
                            note.timeCodeButtonType
                        } else {
                            // For example, an allowed country with canPlay false gives HIDE's
                            // value for every note.
                            TimeCodeButtonType.HIDE.value
                        }
                    )
                }
            )
            // Readings and mixed episodes are unwrapped to their inner data, while notes keep
            // their wrapper.
            state.copy(
                isLoading = false,
                episodePage = episodePage,
                notesResponse = notesRes,
                positiveVideoResponse = positiveVideo,
                readingsResponse = readingsResult.data?.data,
                mixedEpisodes = playlistResult.data?.data
            )
        }
    }


}
