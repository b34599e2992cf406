package unnamed

import ist.giloo.android.data.model.bean.Tag

/** Searches for a tapped keyword chip. */
interface HotTagClickListener {
    fun onHotTagClick(tag: Tag)
}
