package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import ist.giloo.android.data.model.bean.Sort;
import ist.giloo.android.data.model.request.GetNoteRepliesRequest;
import ist.giloo.android.data.model.request.GetRequestUsersByEpisodeRequest;
import ist.giloo.android.data.model.request.GetUserLikeNoteListRequest;

public final class NoteListPresenter extends BasePresenter {
    /**
     * The page argument goes into the filter, while the request itself always asks for page 1 with
     * step items, oldest replies first.
     */
    public final void loadNoteReplies(int noteId, int page, int step) {
        AppDataSource dataSource = (AppDataSource) this.dataSource;
        GetNoteRepliesRequest request = new GetNoteRepliesRequest(new GetNoteRepliesRequest.Filter(null, noteId, page),
                ListUtils.listOf(new Sort(Sort.COLUMN.CREATED_AT.getPostValue(), Sort.SORT.ASC.getPostValue())));
        request.setPage(1);
        request.setLimit(step);
        PendingRequest pendingRequest = dataSource.apiService.getNoteReplies(request).deliverOn(AndroidSchedulers.mainThread());
        // The callback receives page so the view can tell a first page from an appended one.
        NoteRepliesCallback resourcesObserver = new NoteRepliesCallback(this, page);
        pendingRequest.subscribe(resourcesObserver);
        ((CompositeDisposable) this.disposables).track(resourcesObserver);
    }

    public final void loadRequestUsers(int episodeId, int page) {
        AppDataSource dataSource = (AppDataSource) this.dataSource;
        GetRequestUsersByEpisodeRequest request = new GetRequestUsersByEpisodeRequest(episodeId);
        request.setPage(page);
        // The page size is fixed at 30 here and in loadLikedNotes.
        request.setLimit(30);
        PendingRequest pendingRequest = dataSource.apiService.getRequestUsersByEpisode(request).deliverOn(AndroidSchedulers.mainThread());
        EpisodeUsersCallback resourceObserver = new EpisodeUsersCallback(this, page);
        pendingRequest.subscribe(resourceObserver);
        ((CompositeDisposable) this.disposables).track(resourceObserver);
    }

    public final void loadLikedNotes(int userId, int page) {
        AppDataSource dataSource = (AppDataSource) this.dataSource;
        GetUserLikeNoteListRequest request = new GetUserLikeNoteListRequest(userId);
        request.setPage(page);
        request.setLimit(30);
        PendingRequest pendingRequest = dataSource.apiService.getUserLikeNoteList(request).deliverOn(AndroidSchedulers.mainThread());
        LikedNotesCallback resourcesObserver = new LikedNotesCallback(this, page);
        pendingRequest.subscribe(resourcesObserver);
        ((CompositeDisposable) this.disposables).track(resourcesObserver);
    }

    public NoteListPresenter(ActivityRef view) {
        super(view);
    }
}
