/*
 * Runs as a suspend block in a coroutine scope: a member who is not logged in gets a login request
 * instead, otherwise the note is added through the notebook API.
 */
package unnamed

import ist.giloo.android.data.model.request.NoteIdRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the note that the note sheet shows to the member's notebook. */
class NoteSheetTask(private val noteId: Int, private val completion: Continuation<*>?, private val model: FilmDetailViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!model.dataSource.isLoggedIn) {
            model.loginRequests.emit(Unit)
            // Returns before any request is made.
            return
        }
        val notebook = model.dataSource.serverSettings.get(NoteBookApi2::class.java)
        // The snackbar shows only when model.call gives a non-null result.
        if (model.call { notebook.addNote(NoteIdRequest(noteId)) } != null) model.snackbars.emit(ist.giloo.android.R.string.note_saved)
    }
}
