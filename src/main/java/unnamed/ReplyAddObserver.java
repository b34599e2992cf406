package unnamed;

import android.os.Handler;
import android.text.Editable;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

/**
 * The answer to a new top-level reply on a note page: the input is cleared and the reply, the
 * user's own and so editable, is added at the end of the list.
 */
public final class ReplyAddObserver extends ApiCallback {
    public final NoteListPresenter presenter;

    public ReplyAddObserver(NoteListPresenter presenter) {
        super(presenter);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpError error) {
        if (presenter.isViewAttached()) {
            super.onFailure(error);
        }
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!presenter.isViewAttached()) {
            return;
        }
        NoteDetailActivity activity = (NoteDetailActivity) presenter.view;
        Editable text = activity.binding.replyInput.getText();
        if (text != null) {
            text.clear();
        }
        NoteReplyResponse reply = result != null ? (NoteReplyResponse) result.getData() : null;
        if (reply != null) {
            reply.setEditable(true);
            activity.replies.add(reply);
            activity.getReplyAdapter().notifyItemInserted(activity.replies.size() - 1);
            new Handler().postDelayed(new NoteDetailAction(activity, 3), 200L);
        }
    }
}
