package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.ui.author.HotAuthorActivity

/**
 * Loads a list's next page when its last row scrolls into view (kind 2: the popular authors list),
 * while no page is loading and the server has more than the list holds.
 */
class PagingListener(private val kind: Int, private val screen: Any) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val activity = screen as HotAuthorActivity
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (!activity.isLoading && activity.items.size < activity.total &&
            layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1
        ) {
            activity.loadUsers(false)
        }
    }
}
