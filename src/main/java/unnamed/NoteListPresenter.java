package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import ist.giloo.android.data.model.bean.Sort;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.request.GetNotesForClientRequest;
import ist.giloo.android.data.model.request.GetNoteRepliesRequest;
import ist.giloo.android.data.model.request.GetRequestUsersByEpisodeRequest;
import ist.giloo.android.data.model.request.GetUserLikeNoteListRequest;
import ist.giloo.android.data.model.request.NoteIdListRequest;
import ist.giloo.android.data.model.request.NoteIdRequest;

public final class NoteListPresenter extends BasePresenter {
    /**
     * The page argument goes into the filter, while the request itself always asks for page 1 with
     * step items, oldest replies first.
     */
    public final void loadNoteReplies(int noteId, int page, int step) {
        AppDataSource dataSource = this.dataSource;
        GetNoteRepliesRequest request = new GetNoteRepliesRequest(new GetNoteRepliesRequest.Filter(null, noteId, page),
                ListUtils.listOf(new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())));
        request.setPage(1);
        request.setLimit(step);
        Observable pendingRequest = dataSource.apiService.getNoteReplies(request).observeOn(AndroidSchedulers.mainThread());
        // The callback receives page so the view can tell a first page from an appended one.
        NoteRepliesCallback resourcesObserver = new NoteRepliesCallback(this, page);
        pendingRequest.subscribe(resourcesObserver);
        this.disposables.add(resourcesObserver);
    }

    public final void loadRequestUsers(int episodeId, int page) {
        AppDataSource dataSource = this.dataSource;
        GetRequestUsersByEpisodeRequest request = new GetRequestUsersByEpisodeRequest(episodeId);
        request.setPage(page);
        // The page size is fixed at 30 here and in loadLikedNotes.
        request.setLimit(30);
        Observable pendingRequest = dataSource.apiService.getRequestUsersByEpisode(request).observeOn(AndroidSchedulers.mainThread());
        EpisodeUsersCallback resourceObserver = new EpisodeUsersCallback(this, page);
        pendingRequest.subscribe(resourceObserver);
        this.disposables.add(resourceObserver);
    }

    public final void loadLikedNotes(int userId, int page) {
        AppDataSource dataSource = this.dataSource;
        GetUserLikeNoteListRequest request = new GetUserLikeNoteListRequest(userId);
        request.setPage(page);
        request.setLimit(30);
        Observable pendingRequest = dataSource.apiService.getUserLikeNoteList(request).observeOn(AndroidSchedulers.mainThread());
        if (this.view instanceof NoteListFragment && ((NoteListFragment) this.view).pager != null) {
            // The hot notes list's sheet pages on from the note it shows.
            ((NoteListFragment) this.view).pager.noteId = userId;
        }
        LikedNotesCallback resourcesObserver = new LikedNotesCallback(this, page);
        pendingRequest.subscribe(resourcesObserver);
        this.disposables.add(resourcesObserver);
    }

    /** The note of the note page (DetailLoadObserver kind 3 shows it). */
    public final void loadNote(int noteId) {
        Observable request = this.dataSource.apiService.getNote(noteId).observeOn(AndroidSchedulers.mainThread());
        DetailLoadObserver observer = new DetailLoadObserver(this, 3);
        request.subscribe(observer);
        this.disposables.add(observer);
    }

    /** The episode that the note was written on (DetailLoadObserver kind 2 shows it). */
    public final void loadEpisode(int episodeId) {
        Observable request = this.dataSource.apiService.getEpisode(episodeId).observeOn(AndroidSchedulers.mainThread());
        DetailLoadObserver observer = new DetailLoadObserver(this, 2);
        request.subscribe(observer);
        this.disposables.add(observer);
    }

    /** A page of the note's top-level replies, oldest first. */
    public final void loadReplies(int noteId, int page, int limit) {
        GetNoteRepliesRequest request = new GetNoteRepliesRequest(new GetNoteRepliesRequest.Filter(null, noteId, null),
                ListUtils.listOf(new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())));
        request.setPage(page);
        request.setLimit(limit);
        Observable call = this.dataSource.apiService.getNoteReplies(request).observeOn(AndroidSchedulers.mainThread());
        NoteRepliesCallback callback = new NoteRepliesCallback(this, page);
        call.subscribe(callback);
        this.disposables.add(callback);
    }

    /** Saves the note (DetailLoadObserver kind 0 tells it) or takes it out of the saved notes (kind 6). */
    public final void saveNote(int noteId, boolean save) {
        ApiService api = this.dataSource.apiService;
        Observable call = (save ? api.saveNote(new NoteIdRequest(noteId)) : api.removeSavedNotes(new NoteIdListRequest(ListUtils.listOf(noteId))))
                .observeOn(AndroidSchedulers.mainThread());
        DetailLoadObserver observer = new DetailLoadObserver(this, save ? 0 : 6);
        call.subscribe(observer);
        this.disposables.add(observer);
    }

    /** Follows the note's author or stops; the follow state is asked again after (kind 5). */
    public final void followAuthor(int userId, boolean follow) {
        ApiService api = this.dataSource.apiService;
        Observable call = ((Observable) (follow ? api.followUser(userId) : api.unfollowUser(userId)))
                .flatMap(done -> api.getIsFollowed(userId))
                .observeOn(AndroidSchedulers.mainThread());
        DetailLoadObserver observer = new DetailLoadObserver(this, 5);
        call.subscribe(observer);
        this.disposables.add(observer);
    }

    // ---- the hot notes list (NoteListFragment)

    private void subscribe(Observable call, ApiCallback callback) {
        call.observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        this.disposables.add(callback);
    }

    public final boolean isLogin() {
        return this.dataSource.isLoggedIn();
    }

    public final User getCurrentUser() {
        return this.dataSource.getCurrentUser();
    }

    /** A page of notes (NoteListCallback kind 0 adds it to the list). */
    public final void getNotes(GetNotesForClientRequest request) {
        subscribe(this.dataSource.apiService.getNotesForClient(request), new NoteListCallback(this, 0, 0));
    }

    /** Removes the note; the list drops it when the backend has (kind 1). */
    public final void deleteNote(int noteId) {
        subscribe(this.dataSource.apiService.deleteNote(noteId), new NoteListCallback(this, 1, noteId));
    }

    /** Hides the note from this list only; the backend keeps it. */
    public final void hideNote(int noteId) {
        NotesAdapter adapter = ((NoteListFragment) this.view).noteAdapter;
        if (adapter != null) {
            NoteListCallback.removeNote(adapter, noteId);
        }
    }

    /** Follows a member of the likers sheet (kind 2 marks the member followed). */
    public final void followAuthor(int userId, String userName) {
        subscribe(this.dataSource.apiService.followUser(userId), new NoteListCallback(this, 2, userId));
    }

    public final void unfollowAuthor(int userId, String userName) {
        subscribe(this.dataSource.apiService.unfollowUser(userId), new NoteListCallback(this, 3, userId));
    }

    /** Whether the note is saved, for its options sheet (kind 4). */
    public final void getAuthorDetail(int noteId) {
        subscribe(this.dataSource.apiService.getIsNoteSaved(noteId), new NoteListCallback(this, 4, noteId));
    }

    /** Whether the note's author is followed, for its options sheet (kind 5). */
    public final void likeAuthor(int authorId) {
        subscribe(this.dataSource.apiService.getIsFollowed(authorId), new NoteListCallback(this, 5, authorId));
    }

    /** Pushes (likes) the note or takes the push back; a failure flips the row back (ResponseDispatchCallback mode 0). */
    public final void like(int noteId) {
        subscribe(this.dataSource.apiService.pushNote(noteId), new ResponseDispatchCallback(this, noteId, 0));
    }

    public NoteListPresenter(ActivityRef view) {
        super(view);
    }
}
