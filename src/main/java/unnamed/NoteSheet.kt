package unnamed

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import ist.giloo.android.data.model.response.NoteReplyResponse

/**
 * The sheet that shows a note and its replies: a reply is liked or unliked by a tap and deleted
 * by a long tap; the button saves the note ([selectedId], -1 while no note is shown) to the
 * member's notebook.
 */
class NoteSheet(private val context: Context, private val listener: NoteActionListener) {
    var selectedId: Int = -1
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    val dialogLazy: Lazy<DialogWrapper> = lazy {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(ScrollView(context).apply { addView(list) })
        column.addView(Button(context).apply {
            text = context.getString(ist.giloo.android.R.string.global_save_text)
            setOnClickListener { listener.onNoteSheetConfirm() }
        })
        DialogWrapper(context, column)
    }

    fun isShowing(): Boolean = dialogLazy.isInitialized() && dialogLazy.value.isShowing

    fun dismiss() = dialogLazy.value.dismiss()

    /** Shows the note's text and its replies. */
    fun show(noteId: Int, content: String?, replies: List<NoteReplyResponse>) {
        selectedId = noteId
        list.removeAllViews()
        list.addView(TextView(context).apply { text = content ?: ""; setPadding(48, 36, 48, 24) })
        for (reply in replies) {
            list.addView(TextView(context).apply {
                text = "${reply.user?.name ?: ""}: ${reply.content ?: ""} (${reply.likeCount ?: 0})"
                setPadding(64, 16, 48, 16)
                setOnClickListener { if (reply.isLiked == true) listener.onUnlikeComment(reply.id) else listener.onLikeComment(reply.id) }
                setOnLongClickListener { listener.onDeleteComment(reply.id); true }
            })
        }
    }
}
