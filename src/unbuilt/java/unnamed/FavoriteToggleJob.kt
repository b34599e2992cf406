package unnamed

import kotlinx.coroutines.flow.update

class FavoriteToggleJob(
    private val jobType: Int,
    private val becomeFavorite: Boolean,
    private val itemId: Int,
    private val state: PlaybackState,
) {
    /**
     * jobType 0 expects a TvDetailState; any other value expects an ItemDetailState, and a
     * mismatched state throws ClassCastException.
     */
    suspend fun run() {
        when (jobType) {
            0 -> runSeriesFavorite(state as TvDetailState, becomeFavorite, itemId)
            else -> runItemUpdate(state as ItemDetailState, becomeFavorite, itemId)
        }
    }

    private suspend fun runSeriesFavorite(
        tvDetail: TvDetailState,
        becomeFavorite: Boolean,
        itemId: Int,
    ) {
        val flow = tvDetail.favoriteStates
        // When toggling is not allowed, only an ActionDenied event is emitted and the stored map
        // is unchanged.
        if (firstValue(tvDetail.toggleAllowed)) {
            // The map stores the negation of becomeFavorite before the background update is
            // launched.
            val newValue = !becomeFavorite
            flow.update { current ->
                current.toMutableMap().also { it[itemId] = newValue }
            }
            launchTask(
                scopeOf(tvDetail),
                null,
                FavoriteUpdateTask(tvDetail, itemId, null, if (becomeFavorite) 1 else 0),
                3,
            )
        } else {
            tvDetail.events.emit(ActionDenied)
        }
    }

    private suspend fun runItemUpdate(state: ItemDetailState, becomeFavorite: Boolean, itemId: Int) {
        val isLoading = state.isUpdating
        isLoading.value = !becomeFavorite
        try {
            runIsolated(ItemFavoriteTask(state, itemId, null))
        } catch (e: Exception) {
            // Failures are ignored; the loading flag is cleared below
        } finally {
            // Always cleared, whether the task succeeded or threw.
            isLoading.value = false
        }
    }
}
