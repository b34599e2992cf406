package unnamed

/** What the playlist page's composition provides to its rows for notes; no row reads a member yet. */
class NoteCallbacks
