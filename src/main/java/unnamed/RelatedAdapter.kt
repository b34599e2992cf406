package unnamed

import ist.giloo.android.data.model.bean.Tag

/** The reading page's tag row (NavigationHost): a tapped tag is told to the page as onTagClicked. */
class RelatedAdapter : TagAdapter() {
    override fun onItemClick(item: Any) {
        if (item is Tag) listener?.onTagClicked(item)
    }
}
