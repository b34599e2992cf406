package unnamed

import ist.giloo.android.data.model.bean.Tag

/** Told of a tapped tag; a screen that searches keywords searches it. */
interface TagAdapterListener {
    fun onTagSelected(tag: Tag) {
        (this as? HotTagClickListener)?.onHotTagClick(tag)
        (this as? TagClickListener)?.onTagClick(tag)
    }

    /** A tag of the reading page's tag row (RelatedAdapter) was tapped. */
    fun onTagClicked(tag: Tag) {
        onTagSelected(tag)
    }
}
