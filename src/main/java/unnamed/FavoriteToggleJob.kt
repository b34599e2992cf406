/*
 * Runs a favorite-related coroutine body, chosen by the constructor arguments, when it is invoked
 * as a two-argument function whose second argument is the completion. With kind 1 it loads a
 * playlist page. Otherwise run() picks by jobType between a series toggle gated by a permission
 * flow and an item update bracketed by a loading flag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

class FavoriteToggleJob(
    private val jobType: Int,
    private val becomeFavorite: Boolean,
    private val itemId: Int,
    private val state: PlaybackState?,
) : Function2<Any?, Any?, Any?> {
    private var receiver: Any? = null
    /**
     * Stays -1 when the primary constructor is used, so launched() falls through to run().
     */
    private var kind = -1

    /**
     * The compiled form that callers launch: the receiver, the flag, the id, the completion and
     * the kind; kind 1 loads a playlist page (the id is the playlist's, the flag asks for its
     * first page of episodes too).
     */
    constructor(receiver: Any?, flag: Boolean, id: Int, completion: Continuation<*>?, kind: Int) :
        this(kind, flag, id, receiver as? PlaybackState) {
        // This constructor also passes kind as jobType, so kind 0 takes the series path with the
        // receiver cast as its state.
        this.receiver = receiver
        this.kind = kind
    }

    private suspend fun launched() {
        when (kind) {
            1 -> (receiver as PlaylistDetailViewModel).load(itemId, becomeFavorite)
            else -> run()
        }
    }

    /**
     * Starts launched() without a dispatcher and returns either its result directly or the
     * suspension marker if it suspends.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { launched() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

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
        if (firstValue(tvDetail.toggleAllowed)) {
            // The value is stored optimistically before the task runs: becomeFavorite true writes
            // false for itemId and passes code 1 to the task.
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
            // Runs even when the task throws, so the loading flag never stays set after this
            // method returns.
            isLoading.value = false
        }
    }
}
