/*
 * Deletes one note through the API and, only when that call yields a non-null result, drops it
 * from the page's state.
 */
package unnamed

import ist.giloo.android.data.model.bean.v2.Note
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/** Deletes the member's note and takes it off the page. */
class DeleteNoteTask(private val model: FilmDetailViewModel, private val note: Note, private val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.callRx { model.dataSource.api.deleteNote(note.id).blockingFirst() } != null) {
            // Every note with that id is filtered out, and a list holding none of them stays as it
            // was.
            model.state.update { state -> state.copy(notes = state.notes.filter { it.id != note.id }) }
        }
    }
}
