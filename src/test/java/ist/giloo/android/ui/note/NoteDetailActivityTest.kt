/*
 * Opens note 1 as a notes list would, with episode, time code and messageFocus extras, then waits
 * for the note and its replies. The tests like the note and a reply, reply to the note, reply to a
 * reply and edit the member's own reply. Each one checks the backend's stored state or the
 * rendered reply list. Every change is awaited, because requests and list updates arrive on their
 * own schedule.
 */
package ist.giloo.android.ui.note

import android.content.Intent
import android.view.View
import android.widget.TextView
import ist.giloo.android.R
import ist.giloo.android.UiDump
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import unnamed.SignedInTest

/** A note opened from a notes list to reply to it: the reply is stored and listed under the note. */
class NoteDetailActivityTest : SignedInTest() {
    private fun open(): NoteDetailActivity {
        val intent = Intent(app, NoteDetailActivity::class.java)
            .putExtra("noteId", 1).putExtra("episodeId", 1).putExtra("timeCode", 12).putExtra("messageFocus", true)
        val activity = Robolectric.buildActivity(NoteDetailActivity::class.java, intent).setup().get()
        // Both the note and at least one reply must be loaded, since the tests act on reply rows.
        await { activity.note != null && activity.replies.isNotEmpty() }
        return activity
    }

    @Test
    fun likesTheNoteAndAReply() {
        val activity = open()
        activity.binding.pushButton.performClick()
        // The note's like is confirmed by the backend before the reply is liked, so the two
        // requests are checked one after the other.
        await { post("v2/notes/getNote", "{\"note_id\":1}").contains("\"is_liked\":true") }
        assertTrue(activity.binding.pushButton.isSelected)
        val row = activity.binding.replyList.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.like_button)!!.performClick()
        // The replies check matches text, so any liked reply in the answer satisfies it.
        await { post("v2/noteReplies/getNoteReplies", "{\"note_id\":1}").contains("\"is_liked\":true") }
        assertTrue(post("v2/notes/getNote", "{\"note_id\":1}").contains("\"is_liked\":true"))
        assertTrue(post("v2/noteReplies/getNoteReplies", "{\"note_id\":1}").contains("\"is_liked\":true"))
    }

    @Test
    fun repliesToANote() {
        val activity = open()
        // Counting replies before sending lets the wait spot the new one however many the note
        // already has. The count is also the new reply's position at the end of the list.
        val before = activity.replies.size
        val link = "https://example.com/river-towns"
        activity.binding.replyInput.setText("Seen it twice now. $link")
        activity.binding.sendButton.performClick()
        await { activity.replies.size > before }
        assertTrue(post("v2/noteReplies/getNoteReplies", "{\"note_id\":1}").contains("Seen it twice now."))
        // each reply is a row of its own height, so both show under the note
        await { UiDump.texts(activity.binding.replyList).contains("Seen it twice now. $link") }
        assertTrue(UiDump.texts(activity.binding.replyList).containsAll(listOf("Agreed, that light!", "Seen it twice now. $link")))
        // the text's link is the reply's link preview, beside the preview's cover
        val preview = activity.binding.replyList.findViewHolderForAdapterPosition(before)!!.itemView.findViewById<View>(R.id.attach_url_view)!!
        val url = preview.findViewById<TextView>(R.id.url_view)!!
        assertEquals(link, url.text.toString())
        // The URL text starts at or past the cover's right edge, so the two sit side by side with
        // no horizontal overlap.
        assertTrue(url.left >= preview.findViewById<View>(R.id.cover_view)!!.right)
    }

    @Test
    fun repliesToAReply() {
        val activity = open()
        // row() reads position 0 afresh on every call, because the list can rebind its rows when
        // it refreshes.
        fun row() = activity.binding.replyList.findViewHolderForAdapterPosition(0)?.itemView
        // Tapping reply on the first row makes the next send answer that reply instead of the
        // note.
        row()!!.findViewById<View>(R.id.reply_button)!!.performClick()
        activity.binding.replyInput.setText("Dawn light, yes.")
        activity.binding.sendButton.performClick()
        // the answer is listed in the reply's own list of replies, under it
        fun nested() = row()?.findViewById<View>(R.id.replies_list)?.let { UiDump.texts(it) }.orEmpty()
        // nested() is empty while the row has no nested list, so the wait keeps polling until the
        // answer shows there.
        await { nested().contains("Dawn light, yes.") }
        assertTrue(nested().contains("Dawn light, yes."))
    }

    @Test
    fun editsAReply() {
        // the member's own reply, listed as the backend answers it: without a list of nested replies
        post("v2/noteReplies/addNoteReply", "{\"note_id\":1,\"content\":\"First take.\"}")
        val activity = open()
        // Finds the added reply by its text. indexOfFirst gives -1 if it is missing, and the
        // view-holder lookup then fails.
        val index = activity.replies.indexOfFirst { it.content == "First take." }
        activity.binding.replyList.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.more_button)!!.performClick()
        fun edit() = ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.editButton)
        // The edit button is awaited until it has a click listener, since the dialog can show
        // before its buttons are wired.
        await { edit()?.hasOnClickListeners() == true }
        edit()!!.performClick()
        // After Edit is chosen, sending replaces the reply's text instead of adding a new reply.
        activity.binding.replyInput.setText("Second take.")
        activity.binding.sendButton.performClick()
        await { UiDump.texts(activity.binding.replyList).contains("Second take.") }
        assertTrue(UiDump.texts(activity.binding.replyList).contains("Second take."))
    }
}
