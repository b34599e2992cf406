package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the replies of one of the page's notes into the note sheet. */
class LoadNoteTask(private val noteId: Int, private val completion: Continuation<*>?, private val model: FilmDetailViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val note = model.state.value.notes.firstOrNull { it.id == noteId } ?: return
        model.loadReplies(note)
    }
}
