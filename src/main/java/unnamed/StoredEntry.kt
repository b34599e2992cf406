package unnamed

/** One entry of the preference store's map that the episode page counts before its threshold event; [isFlagged] entries are counted apart. */
data class StoredEntry(val isFlagged: Boolean = false)
