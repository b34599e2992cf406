package unnamed

import ist.giloo.android.data.model.bean.Reading

/** Tracking: a reading was tapped on the episode page. */
data class ReadingClickedEvent(val reading: Reading)
