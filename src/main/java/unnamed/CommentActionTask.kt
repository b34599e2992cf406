/*
 * Gets the reply API from the data source's server settings and blocks on the first answer of the
 * call that kind picks, inside model.callRx. It reloads the sheet's replies only when that call
 * gave a result and a note is still open.
 */
package unnamed

import ist.giloo.android.data.model.request.NoteLikeReplyIdRequest
import ist.giloo.android.data.model.request.NoteReplyIdRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deletes (kind 5), unlikes (6) or likes (7) a reply in the note sheet, then shows the note's replies again. */
class CommentActionTask(private val commentId: Int, private val kind: Int, private val completion: Continuation<*>?,
                        private val model: FilmDetailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val replies = model.dataSource.serverSettings.get(NoteReplyApi::class.java)
        val done = when (kind) {
            5 -> model.callRx { replies.removeNoteReply(NoteReplyIdRequest(commentId)).blockingFirst() }
            6 -> model.callRx { replies.unlikeNoteReply(NoteLikeReplyIdRequest(commentId)).blockingFirst() }
            else -> model.callRx { replies.likeNoteReply(NoteLikeReplyIdRequest(commentId)).blockingFirst() }
        }
        // The note is read after the call, so if sheetNote has become null while the call ran,
        // there is no reload; a null result from callRx also skips it.
        val note = model.state.value.sheetNote
        if (done != null && note != null) model.loadReplies(note)
    }
}
