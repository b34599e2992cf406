package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

/**
 * Whether a playlist's list has scrolled to its last loaded episode while the server holds more:
 * the rows before the episodes are the header, the action bar and, when the playlist has an owner
 * (ownerType 2), the curator; a wide screen shows two episodes a row.
 */
class ContentState(
    private val listState: LazyListState,
    private val isTablet: Boolean,
    private val ownerType: Int,
    private val currentPage: State<*>,
    private val content: State<*>,
    private val episodeCount: State<*>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val loaded = episodeCount.value as Int
        val total = content.value as Int
        if ((currentPage.value as Int) == 0 || loaded >= total) return false
        val headerRows = ownerType + 1
        val episodeRows = if (isTablet) (loaded + 1) / 2 else loaded
        val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return false
        return lastVisible >= headerRows + episodeRows - 1
    }
}
