package unnamed

import ist.giloo.android.data.model.bean.v2.Note

/**
 * What a screen that lists notes does when a note, its author, its replies or its menu is used.
 * A screen takes only those it shows (the episode page all, a member's notes page the likers
 * sheet's and the next page of a sheet, loadMore); the others do nothing there.
 */
interface NoteActionListener : BaseView {
    fun onNoteSelected(note: Note)
    fun onFollowUser(integer: Int?, name: String?)
    fun onUnfollowUser(integer: Int?, name: String?)
    fun onUserClicked(integer: Int?, username: String?)
    fun onNoteAuthorClicked(note: Note) {}
    fun onNoteTimecodeClicked(note: Note) {}
    fun onShareNote(note: Note, quote: String?, link: String?) {}
    fun onDeleteNote(note: Note) {}
    fun onReportNote(note: Note) {}
    fun onNoteCommentClicked(note: Note) {}
    fun onReceiverClicked(receiver: Note.Receiver?) {}
    fun onNoteChanged(value: String?, first: Int?, second: Int?, third: Int?) {}
    fun onRefresh() {}
    fun onLikeComment(integer: Int?) {}
    fun onUnlikeComment(integer: Int?) {}
    fun onDeleteComment(integer: Int?) {}
    fun onNoteSheetConfirm() {}
    fun loadMore() {}
}
