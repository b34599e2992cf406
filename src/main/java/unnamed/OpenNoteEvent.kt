package unnamed

import ist.giloo.android.data.model.bean.v2.Note

/** Opens a note's page. */
data class OpenNoteEvent(val note: Note)
