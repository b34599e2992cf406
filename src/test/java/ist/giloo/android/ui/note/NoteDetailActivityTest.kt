package ist.giloo.android.ui.note

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.SignedInTest

/** A note opened from a notes list to reply to it: the reply is stored and listed under the note. */
class NoteDetailActivityTest : SignedInTest() {
    @Test
    fun repliesToANote() {
        val intent = Intent(app, NoteDetailActivity::class.java)
            .putExtra("noteId", 1).putExtra("episodeId", 1).putExtra("timeCode", 12).putExtra("messageFocus", true)
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup().get()
        await { activity.note != null && activity.replies.isNotEmpty() }
        val before = activity.replies.size
        activity.binding.replyInput.setText("Seen it twice now.")
        activity.binding.sendButton.performClick()
        await { activity.replies.size > before }
        assertTrue(post("v2/noteReplies/getNoteReplies", "{\"note_id\":1}").contains("Seen it twice now."))
    }
}
