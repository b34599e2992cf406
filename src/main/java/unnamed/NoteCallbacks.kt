package unnamed

/** What the playlist page's composition provides to its rows for notes. */
class NoteCallbacks {
    /**
     * Closes the note sheet this provider opened before a note action goes on; the composition's
     * default provider opens none, so it has nothing to close.
     */
    fun dismiss() {}
}
