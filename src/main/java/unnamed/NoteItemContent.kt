/*
 * Draws one row of the notes list in Compose: a bold author line, the note text and an optional
 * row of counts. Clicks on the author, the text and the reply count go to the listener; with no
 * listener they do nothing.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ist.giloo.android.data.model.bean.v2.Note

/**
 * A notes list row (NotesAdapter): the note's author, its text, and its like and reply counts when
 * the list shows them. The author, the text and the reply count tell [listener] of the click.
 */
class NoteItemContent(
    private val note: Note,
    private val showLikes: Boolean,
    private val showComments: Boolean,
    private val listener: NoteMenuListener?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.compose {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The author line falls back from name to username to an empty string, so a note
                // without an author still draws a clickable empty bold line.
                Text(
                    note.author?.name ?: note.author?.username ?: "",
                    Modifier.clickable { listener?.onAuthorClicked(note) },
                    fontWeight = FontWeight.Bold,
                )
                Text(note.content ?: "", Modifier.padding(top = 8.dp).clickable { listener?.onTimecodeClicked(note) })
                // The counts row is skipped entirely when neither count is shown, so no top
                // padding is left behind. A missing like count or reply count shows as 0.
                if (showLikes || showComments) {
                    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        if (showLikes) Text((note.likes?.count ?: 0).toString())
                        if (showComments) {
                            Text((note.totalReplies ?: 0).toString(), Modifier.clickable { listener?.onReplyClicked(note) })
                        }
                    }
                }
            }
        }
    }
}
