package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A page's view model as the favourite toggle of its items sees it: the favourite flag of each
 * item by id ([favoriteStates]), whether a toggle is allowed ([toggleAllowed], a signed-in
 * member), the page's events (a refused toggle emits [ActionDenied]) and the backend update of
 * one item ([updateFavorite]).
 */
abstract class TvDetailState : PlaybackState() {
    val favoriteStates = MutableStateFlow<Map<Int, Boolean>>(emptyMap())
    abstract val toggleAllowed: Flow<Boolean>
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    abstract suspend fun updateFavorite(itemId: Int, favorite: Boolean)
}

/**
 * An item page's view model as its favourite toggle sees it: whether an update is running
 * ([isUpdating], shown by the page) and the backend toggle of the item ([toggleFavorite]).
 */
abstract class ItemDetailState : PlaybackState() {
    val isUpdating: MutableState<Boolean> = mutableStateOf(false)

    abstract suspend fun toggleFavorite(itemId: Int)
}

/** A favourite toggle was asked for where it is not allowed (no signed-in member). */
object ActionDenied

/** The backend update of one item's favourite flag: kind 1 adds it, 0 removes it. */
class FavoriteUpdateTask(
    private val state: TvDetailState,
    private val itemId: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        state.updateFavorite(itemId, kind == 1)
    }
}

/** The backend toggle of an item page's favourite flag. */
class ItemFavoriteTask(
    private val state: ItemDetailState,
    private val itemId: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        state.toggleFavorite(itemId)
    }
}
