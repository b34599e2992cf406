/*
 * Handles the answers to reply and like requests for a note screen, with the mode fixed at
 * construction deciding what success, failure and error do. Every view update first asks the
 * owning presenter whether it is attached, then reads its activityRef as a NoteDetailActivity.
 * Success in mode 0 removes a nested reply from the reply adapter, and success in mode 1 records a
 * positive like in the data source's like map. Failures either revert the like or refresh a reply
 * row.
 */
package unnamed;

import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import ist.giloo.android.data.model.response.GetIsNoteLikeResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NoteReplyIdResponse;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NoteReplyCallback extends ApiCallback {
    /**
     * Used as the top-level reply id to search for in mode 0, as the like map key in mode 1, and
     * as the id passed to refreshReply on failure in the other modes.
     */
    public final int noteId;
    /**
     * 0 removes a nested reply and 1 checks a like; on failure, 2 refreshes the reply row with
     * false and any other value refreshes it with true.
     */
    public final int mode;
    public final NoteListPresenter owner;

    /**
     * In every mode the base failure handling runs only while the presenter is attached; a
     * detached presenter drops the failure.
     */
    @Override
    public final void onFailure(HttpError e) {
        NoteListPresenter p = this.owner;
        switch (this.mode) {
            case 0:
                if (p.isAttached()) {
                    super.onFailure(e);
                }
                return;
            case 1:
                if (p.isAttached()) {
                    ((NoteDetailActivity) (NoteView) p.activityRef).revertLikeState();
                    super.onFailure(e);
                }
                return;
            case 2:
                if (p.isAttached()) {
                    super.onFailure(e);
                    ((NoteDetailActivity) (NoteView) p.activityRef).refreshReply(this.noteId, false);
                }
                return;
            default:
                if (p.isAttached()) {
                    super.onFailure(e);
                    ((NoteDetailActivity) (NoteView) p.activityRef).refreshReply(this.noteId, true);
                }
                return;
        }
    }

    @Override
    public final void onSuccess(HttpResult result) {
        NoteListPresenter p = this.owner;
        switch (this.mode) {
            case 0:
                if (p.isAttached()) {
                    NoteView view = (NoteView) p.activityRef;
                    Integer replyIndex = null;
                    NoteReplyIdResponse data;
                    if (result != null) {
                        data = (NoteReplyIdResponse) result.getData();
                    } else {
                        data = null;
                    }
                    NoteDetailActivity noteDetailActivity = (NoteDetailActivity) view;
                    // A null result or null data ends here, without touching the list or posting
                    // the delayed action.
                    if (data != null) {
                        // Picks the first top-level reply whose id equals noteId, skipping null
                        // ids; when nothing matches, element and rootReply stay null.
                        Iterator iterator = ((Iterable) noteDetailActivity.getReplyAdapter().items).iterator();
                        Object element;
                        Integer itemId;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                            itemId = ((NoteReplyResponse) element).getId();
                        } while (itemId == null || itemId.intValue() != this.noteId);
                        NoteReplyResponse rootReply = (NoteReplyResponse) element;
                        List<NoteReplyResponse> replies;
                        NoteReplyResponse removedReply;
                        if (rootReply != null && (replies = rootReply.getData()) != null) {
                            // Finds the nested reply whose id equals the response id; areEqual
                            // counts two nulls as equal.
                            Iterator iterator2 = ((Iterable) replies).iterator();
                            Object element2;
                            NoteReplyResponse candidate;
                            do {
                                if (!iterator2.hasNext()) {
                                    element2 = null;
                                    break;
                                }
                                element2 = iterator2.next();
                                candidate = (NoteReplyResponse) element2;
                            } while (!Intrinsics.areEqual(candidate != null ? candidate.getId() : null, data.getId()));
                            removedReply = (NoteReplyResponse) element2;
                        } else {
                            removedReply = null;
                        }
                        int rootReplyIndex = ListUtils.indexOf(noteDetailActivity.getReplyAdapter().items, rootReply);
                        if (rootReply != null) {
                            List<NoteReplyResponse> rootReplies = rootReply.getData();
                            if (rootReplies != null) {
                                replyIndex = rootReplies.indexOf(removedReply);
                            }
                        }
                        // replyIndex is non-null whenever the parent has a child list, even when
                        // indexOf gave -1, so the row can be notified without anything being
                        // removed.
                        if (replyIndex != null) {
                            List<NoteReplyResponse> rootReplies = rootReply.getData();
                            if (rootReplies != null) {
                                // The parent row is notified as changed because only a nested
                                // reply left its list.
                                rootReplies.remove(removedReply);
                                noteDetailActivity.getReplyAdapter().notifyItemChanged(rootReplyIndex);
                            }
                        }
                        // Posted whenever data was present, whether or not a reply was found; new
                        // Handler() uses the calling thread's looper.
                        new Handler().postDelayed(new NoteDetailAction(noteDetailActivity, 4), 200L);
                        return;
                    }
                }
                return;
            case 1:
                if (p.isAttached()) {
                    GetIsNoteLikeResponse response;
                    boolean liked;
                    // Only an explicit TRUE counts as liked; a null result, null data or null flag
                    // all mean not liked.
                    if (result != null && (response = (GetIsNoteLikeResponse) result.getData()) != null) {
                        liked = Intrinsics.areEqual(response.isLiked(), Boolean.TRUE);
                    } else {
                        liked = false;
                    }
                    if (liked) {
                        AppDataSource appDataSource = p.dataSource;
                        Map likeMap = appDataSource.getLikeMap();
                        // An existing entry is kept, and a new LikeState is added only when none
                        // is present; a negative answer never removes an entry.
                        if ((LikeState) likeMap.get(this.noteId) == null) {
                            likeMap.put(this.noteId, new LikeState());
                        }
                        appDataSource.setLikeMap(likeMap);
                    }
                }
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only mode 1 checks attachment; every other mode forwards the error to the base class
        // even when the presenter is detached.
        switch (this.mode) {
            case 1: {
                NoteListPresenter p = this.owner;
                if (p.isAttached()) {
                    ((NoteDetailActivity) (NoteView) p.activityRef).revertLikeState();
                    super.onError(e);
                }
                return;
            }
            default:
                super.onError(e);
                return;
        }
    }

    /**
     * The owner is passed to ApiCallback and also kept here for the mode-specific view updates.
     */
    public NoteReplyCallback(NoteListPresenter owner, int noteId, int mode) {
        super(owner);
        this.mode = mode;
        this.owner = owner;
        this.noteId = noteId;
    }
}
