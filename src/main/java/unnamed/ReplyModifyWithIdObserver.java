/*
 * Handles the server response to modifying a reply shown in NoteDetailActivity. On success it
 * marks the returned reply editable only if it belongs to the logged-in user and clears the reply
 * input. It then finds the top-level adapter item whose id equals noteId, finds the nested reply
 * with the same id as the returned one, swaps it in and refreshes that parent row. A delayed
 * NoteDetailAction follows. Failures get base handling only while the view is attached.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.Iterator;
import java.util.List;

public final class ReplyModifyWithIdObserver extends ApiCallback {
    /**
     * Id of the top-level adapter item whose nested data list holds the modified reply.
     */
    public final int noteId;
    public final NoteListPresenter presenter;

    public ReplyModifyWithIdObserver(NoteListPresenter noteListPresenter, int noteId) {
        super(noteListPresenter);
        this.presenter = noteListPresenter;
        this.noteId = noteId;
    }

    @Override
    public final void onFailure(HttpError httpError) {
        // A detached view gets no error handling at all.
        if (!this.presenter.isViewAttached()) {
            return;
        }
        super.onFailure(httpError);
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        BasePresenter basePresenter = this.presenter;
        boolean attached = basePresenter.isViewAttached();
        AppDataSource sessionManager = basePresenter.dataSource;
        if (attached) {
            NoteView noteReplyView = (NoteView) (BaseView) basePresenter.view;
            Integer replyIndex = null;
            NoteReplyResponse reply = httpResult != null ? (NoteReplyResponse) httpResult.getData() : null;
            if (reply != null) {
                boolean editable;
                // Editable only when logged in and the reply's user id is non-null and equal to
                // the current user's id; e.g. current 42 with reply user 42 gives true, and a null
                // user id gives false.
                if (sessionManager.isLoggedIn()) {
                    NoteReplyResponse.User user = reply.getUser();
                    if (user != null) {
                        int currentUserId = sessionManager.getUser().getId();
                        Integer userId = user.getId();
                        editable = userId != null && currentUserId == userId.intValue();
                    } else {
                        editable = false;
                    }
                } else {
                    editable = false;
                }
                reply.setEditable(editable);
            }
            NoteDetailActivity noteDetailActivity = (NoteDetailActivity) noteReplyView;
            NoteDetailBinding noteDetailBinding = noteDetailActivity.binding;
            if (noteDetailBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            // The input is cleared even when the response carries no reply.
            Editable text = noteDetailBinding.replyInput.getText();
            if (text != null) {
                text.clear();
            }
            if (reply != null) {
                // Linear search for the first item whose id equals noteId; found stays null if
                // none match, and items with a null id are skipped.
                Iterator it = ((Iterable) noteDetailActivity.getReplyAdapter().items).iterator();
                Object found;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    Integer id = ((NoteReplyResponse) found).getId();
                    if (id != null && id.intValue() == this.noteId) {
                        break;
                    }
                }
                NoteReplyResponse parentReply = (NoteReplyResponse) found;
                List<NoteReplyResponse> replies;
                NoteReplyResponse existingReply;
                if (parentReply != null && (replies = parentReply.getData()) != null) {
                    Iterator it2 = ((Iterable) replies).iterator();
                    Object candidate;
                    while (true) {
                        if (!it2.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it2.next();
                        NoteReplyResponse candidateReply = (NoteReplyResponse) candidate;
                        // equalsOrBothNull lets a null candidate, or a candidate with a null id,
                        // match when the returned reply's id is also null.
                        if (Checks.equalsOrBothNull(candidateReply != null ? candidateReply.getId() : null, reply.getId())) {
                            break;
                        }
                    }
                    existingReply = (NoteReplyResponse) candidate;
                } else {
                    existingReply = null;
                }
                // Position of the parent in the adapter list, used below for the change
                // notification.
                int parentIndex = CollectionUtils.indexOf(noteDetailActivity.getReplyAdapter().items, parentReply);
                if (parentReply != null) {
                    List<NoteReplyResponse> data2 = parentReply.getData();
                    if (data2 != null) {
                        // List.indexOf(null) returns the first null element's index or -1, so a
                        // missing existingReply only yields a usable index if the list holds a
                        // null.
                        replyIndex = data2.indexOf(existingReply);
                    }
                }
                // A non-null replyIndex implies parentReply was non-null, so the second getData
                // call is reached only with a parent; a negative index leaves the list and the
                // adapter unchanged.
                if (replyIndex != null && replyIndex.intValue() >= 0) {
                    List<NoteReplyResponse> data3 = parentReply.getData();
                    if (data3 != null) {
                        data3.set(replyIndex, reply);
                        // The whole parent row is refreshed, not the nested reply's position.
                        noteDetailActivity.getReplyAdapter().notifyItemChanged(parentIndex);
                    }
                }
                // The no-argument Handler uses the calling thread's Looper; the action runs 200 ms
                // later and is scheduled only when a reply was returned.
                new Handler().postDelayed(new NoteDetailAction(noteDetailActivity, 2), 200L);
            }
        }
    }
}
