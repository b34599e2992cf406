/*
 * Fetches notes for the episode in the view model's UI state and writes them back with each note's
 * button type either kept or set to the hidden value. It stops without writing if the episode or
 * its id is null or the request fails.
 */
package unnamed

import ist.giloo.android.data.model.bean.TimeCodeButtonType
import kotlinx.coroutines.flow.update

/**
 * Reloads the notes of the current episode and hides each note's time-code button
 * unless the episode can be played and the user's country is in its allowed list.
 */
internal class EpisodeNotesFilterJob(
    private val initialViewModel: EpisodeViewModel,
) {

    suspend fun run() {
        val viewModel = initialViewModel
        val episode = viewModel.uiState.source.value.episode ?: return
        val episodeId = episode.id ?: return

        val result = viewModel.request(FetchEpisodeNotes(episodeId, null, viewModel))

        if (!result.isSuccess()) return

        val allowCountries = viewModel.uiState.source.value.episode?.allowCountries

        var isCountryAllowed = false
        if (allowCountries != null) {
            // Matching is exact: "TW, JP" splits into "TW" and " JP", so "JP" would not match; a
            // null list leaves the country disallowed.
            val allowedList = allowCountries.split(",")
            val currentCountry = CountryLookup.read(viewModel.countryStore)
            isCountryAllowed = allowedList.contains(currentCountry)
        }

        val canPlay = viewModel.uiState.source.value.episode?.canPlay == true

        val shouldWriteButton = isCountryAllowed && canPlay

        // Null response data is stored as a null notesResponse.
        val rawResponse = result.data
        viewModel.mutableUiState.update { state ->
            val copy = state.copy(
                notesResponse = rawResponse?.let { resp ->
                    resp.copy(data = resp.data?.map { note ->
                        note.copy(timeCodeButtonType = if (shouldWriteButton) note.timeCodeButtonType else TimeCodeButtonType.HIDE.value)
                    })
                },
            )
            copy
        }
    }
}
