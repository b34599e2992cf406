/*
 * Handles the answer to a request for one page of note replies on behalf of a NoteListPresenter. A
 * failure is passed to the base handler only while the presenter's view is attached. On success
 * with the view attached, the callback hides progress and marks each reply editable when it
 * belongs to the logged-in user. It then updates the NoteDetailActivity's total, loading flag and
 * reply total, and appends the replies whose ids are not yet in the activity's reply list. That
 * same list object goes to the reply adapter, which is refreshed, and a delayed NoteDetailAction
 * is posted when the activity asks for message focus.
 */
package unnamed;

import android.os.Handler;

import ist.giloo.android.data.model.response.GetNoteRepliesResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class NoteRepliesCallback extends ApiCallback {
    /**
     * The presenter is the single source of the attachment check, the view cast to
     * NoteDetailActivity and the session data source used for the editable flags.
     */
    public final NoteListPresenter presenterRef;

    /** The page that the answer holds (1 for the first). */
    public final int page;

    public NoteRepliesCallback(NoteListPresenter noteListPresenter) {
        // Shorthand for a request of the first page.
        this(noteListPresenter, 1);
    }

    public NoteRepliesCallback(NoteListPresenter noteListPresenter, int page) {
        super(noteListPresenter);
        this.presenterRef = noteListPresenter;
        this.page = page;
    }

    @Override
    public void onFailure(HttpError httpError) {
        // A failure that arrives after the view has detached is dropped without reaching the
        // superclass handler.
        if (!this.presenterRef.isViewAttached()) {
            return;
        }
        super.onFailure(httpError);
    }

    @Override
    public void onSuccess(HttpResult response) {
        NoteListPresenter presenter = this.presenterRef;
        boolean attached = presenter.isViewAttached();
        AppDataSource session = presenter.dataSource;
        // While the view is detached nothing runs, including the editable flags and the list
        // merge.
        if (attached) {
            ((NoteDetailActivity) (NoteView) presenter.view).hideProgress();
            NoteView view = (NoteView) presenter.view;
            // A null result or null data skips both the flags and the list update below, but the
            // progress indicator is still hidden.
            GetNoteRepliesResponse getNoteRepliesResponse = response != null ? (GetNoteRepliesResponse) response.getData() : null;
            if (getNoteRepliesResponse != null) {
                List<NoteReplyResponse> iterable = getNoteRepliesResponse.getData();
                if (iterable != null) {
                    for (NoteReplyResponse replyResponse : iterable) {
                        if (replyResponse != null) {
                            boolean editable;
                            // A reply is editable only when a user is logged in, the reply has a
                            // user, and that user's non-null id equals the current user's id. For
                            // example, current id 7 and reply user id 7 give true, and a reply
                            // user with a null id gives false. getCurrentUser is called only after
                            // isLoggedIn returns true.
                            if (session.isLoggedIn()) {
                                NoteReplyResponse.User user = replyResponse.getUser();
                                if (user != null) {
                                    int id = session.getCurrentUser().getId();
                                    Integer user2 = user.getId();
                                    editable = user2 != null && id == user2.intValue();
                                } else {
                                    editable = false;
                                }
                            } else {
                                editable = false;
                            }
                            replyResponse.setEditable(editable);
                        }
                    }
                }
            }

            NoteDetailActivity noteDetailActivity = (NoteDetailActivity) view;
            // The activity's own list is changed in place and then given to the adapter, so
            // replies from earlier pages stay in it.
            ArrayList<NoteReplyResponse> arrayList = noteDetailActivity.replies;

            if (getNoteRepliesResponse != null) {
                Integer total = getNoteRepliesResponse.getTotal();
                // A missing total is shown as 0, while replyTotal below keeps its previous value
                // in that case.
                noteDetailActivity.showContent(total != null ? total.intValue() : 0);
                noteDetailActivity.isLoading = false;
                Integer num = getNoteRepliesResponse.getTotal();
                noteDetailActivity.replyTotal = num != null ? num.intValue() : noteDetailActivity.replyTotal;
                List<NoteReplyResponse> replies = getNoteRepliesResponse.getData();
                if (replies != null) {
                    // keep only replies whose id is not already in the list
                    ArrayList<NoteReplyResponse> newReplies = new ArrayList<>();
                    for (NoteReplyResponse noteReply : replies) {
                        // Ids are taken only from replies already in the list, not from
                        // newReplies, so two replies with the same id in one answer are both
                        // added. For example, list ids [1, 2] and page ids [2, 3] add only 3.
                        ArrayList<Object> mapped = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                        for (NoteReplyResponse response2 : arrayList) {
                            mapped.add(response2.getId());
                        }
                        // A null reply is never added.
                        if (noteReply != null && !mapped.contains(noteReply.getId())) {
                            newReplies.add(noteReply);
                        }
                    }
                    // New replies are appended after the loop, keeping the page's order behind the
                    // existing ones.
                    arrayList.addAll(ListUtils.toList(newReplies));
                }
                NoteReplyAdapter replyAdapter = noteDetailActivity.getReplyAdapter();
                // The adapter holds the same list object as the activity, so later merges change
                // what it shows.
                replyAdapter.items = arrayList;
                replyAdapter.notifyDataSetChanged();
                if (noteDetailActivity.messageFocus) {
                    // Posts NoteDetailAction with argument 0 through a Handler on the calling
                    // thread's Looper, to run after 500 ms.
                    new Handler().postDelayed(new NoteDetailAction(noteDetailActivity, 0), 500L);
                }
            }

        }
    }
}
