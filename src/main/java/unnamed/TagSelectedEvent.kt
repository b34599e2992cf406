package unnamed

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.bean.Tag

/** A tag picked on an episode page. */
data class TagSelectedEvent(val episode: Episode?, val tag: Tag)
