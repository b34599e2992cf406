package unnamed

import ist.giloo.android.data.model.bean.Reading

/** Opens a tapped reading. */
interface ReadingSelectListener {
    fun onReadingClick(reading: Reading)
}
