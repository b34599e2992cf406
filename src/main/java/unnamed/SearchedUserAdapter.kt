package unnamed

import android.content.Context
import ist.giloo.android.data.model.bean.IUser

/** Members found by a search, by name; a tapped one opens their profile. */
class SearchedUserAdapter(context: Context, private val rowListener: FollowStateListener) : TagAdapter() {
    override fun onItemClick(item: Any) {
        if (item is IUser) rowListener.onAuthorClick(item.id, item.username)
    }
}
