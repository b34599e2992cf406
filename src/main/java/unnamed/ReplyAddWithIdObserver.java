package unnamed;

import android.os.Handler;
import android.text.Editable;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a reply to a reply (the one with id parentId) on a note page: the input is
 * cleared and the new reply is added to its parent's replies, whose row is drawn again.
 */
public final class ReplyAddWithIdObserver extends ApiCallback {
    public final NoteListPresenter presenter;
    public final int parentId;

    public ReplyAddWithIdObserver(NoteListPresenter presenter, int parentId) {
        super(presenter);
        this.presenter = presenter;
        this.parentId = parentId;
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
        if (reply == null) {
            return;
        }
        reply.setEditable(true);
        List<NoteReplyResponse> items = activity.getReplyAdapter().items;
        for (int i = 0; i < items.size(); i++) {
            NoteReplyResponse parent = items.get(i);
            Integer id = parent.getId();
            if (id != null && id == parentId) {
                // A reply read from the server has no nested list (null) until one is added here.
                List<NoteReplyResponse> children = parent.getData() != null ? new ArrayList<>(parent.getData()) : new ArrayList<>();
                children.add(reply);
                parent.setData(children);
                activity.getReplyAdapter().notifyItemChanged(i);
                break;
            }
        }
        new Handler().postDelayed(new NoteDetailAction(activity, 2), 200L);
    }
}
