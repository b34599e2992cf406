package unnamed

import ist.giloo.android.data.model.bean.Tag

/** Told of a tapped tag; a screen that searches keywords searches it. */
interface TagAdapterListener {
    fun onTagSelected(tag: Tag) {
        (this as? HotTagClickListener)?.onHotTagClick(tag)
    }
}
