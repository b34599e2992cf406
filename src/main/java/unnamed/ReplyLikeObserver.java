package unnamed;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.ui.note.NoteDetailActivity;

/**
 * The answer to a like (kind 0) or unlike (kind 1) of a reply to a reply on a note page: when the
 * backend refuses it, the like shown before comes back.
 */
public final class ReplyLikeObserver extends ApiCallback {
    public final NoteListPresenter presenter;
    public final int parentId;
    public final int replyId;
    public final int kind;

    public ReplyLikeObserver(NoteListPresenter presenter, int parentId, int replyId, int kind) {
        super(presenter);
        this.presenter = presenter;
        this.parentId = parentId;
        this.replyId = replyId;
        this.kind = kind;
    }

    @Override
    public void onFailure(HttpError error) {
        if (presenter.isViewAttached()) {
            super.onFailure(error);
            ((NoteDetailActivity) presenter.view).updateChildReplyLike(parentId, replyId, kind != 0);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.isViewAttached()) {
            ((NoteDetailActivity) presenter.view).updateChildReplyLike(parentId, replyId, kind != 0);
        }
    }
}
