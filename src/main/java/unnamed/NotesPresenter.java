package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ist.giloo.android.data.model.bean.Sort;
import ist.giloo.android.data.model.request.GetNotesForClientRequest;
import ist.giloo.android.data.model.request.GetUserLikeNoteListRequest;

import java.util.List;

/**
 * The presenter of a member's notes page (UserNotesFragment): the member's notes or saved notes
 * page by page, the likers of a note, pushes, removal, and the options sheet's saved and followed
 * states.
 */
public final class NotesPresenter extends BasePresenter {
    public NotesPresenter(ActivityRef view) {
        super(view);
    }

    private void subscribe(Observable call, ApiCallback callback) {
        call.observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        this.disposables.add(callback);
    }

    private ApiService api() {
        return this.dataSource.apiService;
    }

    /** A page of the member's notes (or saved notes); clear starts the list over (NotesCallback). */
    public final void loadNotes(String username, GetNotesForClientRequest.Filter.ShowType showType, List<Sort> sorts, boolean clear, int page, int limit) {
        showProgress();
        GetNotesForClientRequest request = new GetNotesForClientRequest(
                new GetNotesForClientRequest.Filter(null, username, showType != null ? showType.getPostValue() : null, null), limit, page, sorts);
        subscribe(api().getNotesForClient(request), new NotesCallback(this, clear));
    }

    private void showProgress() {
        if (this.view != null) {
            this.view.showProgress();
        }
    }

    /** A page (30 members) of those who liked the note, into the likers sheet (PageLoadCallback). */
    public final void loadReplies(int noteId, int page) {
        LoadingDialog sheet = ((UserNotesFragment) this.view).loadingHelper;
        if (sheet != null) {
            sheet.noteId = noteId;
        }
        GetUserLikeNoteListRequest request = new GetUserLikeNoteListRequest(noteId);
        request.setPage(page);
        request.setLimit(30);
        subscribe(api().getUserLikeNoteList(request), new PageLoadCallback(this, page, page == 1 ? 1 : 0));
    }

    /** Pushes the note or takes the push back; a failure flips the row back (ResponseDispatchCallback mode 1). */
    public final void likeNote(int noteId) {
        subscribe(api().pushNote(noteId), new ResponseDispatchCallback(this, noteId, 1));
    }

    public final void unlikeNote(int noteId) {
        likeNote(noteId);
    }

    public final void deleteNote(int noteId) {
        subscribe(api().deleteNote(noteId), new NoteListCallback(this, 1, noteId));
    }

    /** Whether the note is saved, for its options sheet. */
    public final void followNote(int noteId) {
        subscribe(api().getIsNoteSaved(noteId), new NoteListCallback(this, 4, noteId));
    }

    /** Whether the note's author is followed, for its options sheet. */
    public final void followNoteAuthor(int authorId) {
        subscribe(api().getIsFollowed(authorId), new NoteListCallback(this, 5, authorId));
    }

    public final void followAuthor(int userId, String userName) {
        subscribe(api().followUser(userId), new NoteListCallback(this, 2, userId));
    }

    public final void unfollowAuthor(int userId, String userName) {
        subscribe(api().unfollowUser(userId), new NoteListCallback(this, 3, userId));
    }
}
