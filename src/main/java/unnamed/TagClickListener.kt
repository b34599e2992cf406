package unnamed

import ist.giloo.android.data.model.bean.Tag

/** The episode info page as its video cards (ChoiceVideoView) and tag list see it: told of a tapped tag. */
interface TagClickListener {
    fun onTagClick(tag: Tag)
}
