package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.ui.author.HotAuthorActivity
import ist.giloo.android.ui.playlist.SearchPlaylistEpiActivity

/**
 * Loads a list's next page when its last row scrolls into view while no page is loading: kind 2
 * the popular authors (while the server has more than the list holds), kind 7 the episodes found
 * for a playlist (for the query in the search view).
 */
class PagingListener(private val kind: Int, private val screen: Any) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) return
        if (kind == 7) {
            val activity = screen as SearchPlaylistEpiActivity
            val query = activity.searchView?.query?.toString() ?: return
            if (!activity.isLoading && query.isNotBlank()) {
                activity.searchEpisodes(query, false)
            }
        } else {
            val activity = screen as HotAuthorActivity
            if (!activity.isLoading && activity.items.size < activity.total) {
                activity.loadUsers(false)
            }
        }
    }
}
