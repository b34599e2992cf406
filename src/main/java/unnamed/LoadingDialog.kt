package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import ist.giloo.android.data.model.bean.IUser

/**
 * The sheet of the members of a note (those who liked it), paged 30 at a time: the note lists
 * show it, fill it page by page ([page], [total], [submitItems]) and close it before they act on a
 * member. A row shows a member and a follow toggle; with a [NoteActionListener] as its listener a
 * tap on the name opens the member and the toggle follows or unfollows (the same with a
 * [NoteListView]). [noteId] is the note shown
 * (-1 while none).
 */
class LoadingDialog(@JvmField val value: Context) {
    @JvmField
    var page: Int? = null

    @JvmField
    var total: Int = 0

    @JvmField
    var items: List<Any?> = emptyList()

    @JvmField
    var noteId: Int = -1

    private var listener: Any? = null

    private val list = LinearLayout(value).apply { orientation = LinearLayout.VERTICAL }

    private val dialogLazy: Lazy<LoadingDialog2> = lazy {
        LoadingDialog2(value).apply { setContentView(ScrollView(value).apply { addView(list) }) }
    }

    val dialog: LoadingDialog2 get() = dialogLazy.value

    val members: List<Any?> get() = items

    val replies: List<Any?> get() = items

    val isShowing: Boolean get() = dialogLazy.isInitialized() && dialog.isShowing

    fun isLoading(): Boolean = isShowing

    /** The note whose members are shown, or RecyclerView.NO_POSITION (-1) while none is. */
    fun getCurrentNote(): Int = noteId

    fun setListener(listener: Any?) {
        this.listener = listener
    }

    fun setPager(pager: Any?) {
        this.listener = pager
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun close() = dismiss()

    /** Shows these members in place of those shown before. */
    fun submitItems(members: List<Any?>) {
        items = members
        list.removeAllViews()
        for (member in members) {
            if (member is IUser) {
                list.addView(row(member))
            }
        }
    }

    private fun row(user: IUser): LinearLayout {
        val actions = listener as? NoteActionListener
        val listView = listener as? NoteListView
        val row = LinearLayout(value).apply { orientation = LinearLayout.HORIZONTAL; setPadding(48, 24, 48, 24) }
        row.addView(TextView(value).apply {
            text = user.name ?: user.username ?: ""
            setOnClickListener { actions?.onUserClicked(user.id, user.username) ?: listView?.onAuthorClicked(user.id, user.username) }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        if (user.isCurrentUser != true) {
            row.addView(TextView(value).apply {
                gravity = Gravity.END
                setText(if (user.isFollowed == true) ist.giloo.android.R.string.following else ist.giloo.android.R.string.follow)
                setOnClickListener {
                    if (user.isFollowed == true) actions?.onUnfollowUser(user.id, user.name) else actions?.onFollowUser(user.id, user.name)
                    if (user.isFollowed == true) listView?.onUnfollowClicked(user.id, user.name) else listView?.onFollowClicked(user.id, user.name)
                }
            })
        }
        return row
    }
}
