/*
 * Handles the server's answer to an edit of a top-level reply. A failure reaches the base callback
 * only while the presenter's view is attached. On success the reply input is cleared and the list
 * entry with the same id is replaced by the answer, and its row is redrawn. Then NoteDetailAction
 * kind 2 is posted 200 ms later, whether or not an entry matched.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.List;

/**
 * The answer to an edit of a top-level reply on a note page: the input is cleared and the new
 * version takes the old one's place in the list.
 */
public final class ReplyModifyObserver extends ApiCallback {
    public final NoteListPresenter presenter;

    public ReplyModifyObserver(NoteListPresenter presenter) {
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
        // With the view detached there is no activity to update, so the answer is dropped.
        if (!presenter.isViewAttached()) {
            return;
        }
        NoteDetailActivity activity = (NoteDetailActivity) presenter.view;
        Editable text = activity.binding.replyInput.getText();
        if (text != null) {
            text.clear();
        }
        NoteReplyResponse reply = result != null ? (NoteReplyResponse) result.getData() : null;
        // Without an id the answer cannot be matched to any list entry.
        if (reply == null || reply.getId() == null) {
            return;
        }
        reply.setEditable(true);
        List<NoteReplyResponse> items = activity.getReplyAdapter().items;
        for (int i = 0; i < items.size(); i++) {
            if (reply.getId().equals(items.get(i).getId())) {
                // The old entry's nested replies are copied onto the answer, so the row keeps its
                // children after the swap.
                reply.setData(items.get(i).getData());
                // items is the adapter's own list, so setting it changes what the adapter draws.
                items.set(i, reply);
                activity.getReplyAdapter().notifyItemChanged(i);
                // Only the first entry with a matching id is replaced.
                break;
            }
        }
        new Handler().postDelayed(new NoteDetailAction(activity, 2), 200L);
    }
}
