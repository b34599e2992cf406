package unnamed

import ist.giloo.android.data.model.bean.Tag

/** Opens the results of a tag that has an id. */
data class TagNavigationEvent(val tag: Tag)
