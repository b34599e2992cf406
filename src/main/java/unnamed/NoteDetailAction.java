package unnamed;

import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

/**
 * What a note page does a moment after its replies change (posted by the reply callbacks, once the
 * list has been redrawn): 0 scrolls to the replies (opened to answer), 1 counts a removed reply
 * (the payload) out, 2 closes the reply input after an edit, 3 counts an added reply in and
 * scrolls to it, 4 closes the input after a reply to a reply was removed.
 */
public final class NoteDetailAction implements Runnable {
    public final NoteDetailActivity activity;
    public final Object payload;
    public final int kind;

    public NoteDetailAction(NoteDetailActivity activity, int kind) {
        this(activity, null, kind);
    }

    public NoteDetailAction(NoteDetailActivity activity, Object payload, int kind) {
        this.activity = activity;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.scrollToReply(activity.replyAdapter, 0);
                return;
            case 1:
                if ((NoteReplyResponse) payload != null) {
                    activity.replyTotal = Math.max(0, activity.replyTotal - 1);
                    activity.showContent(activity.replyTotal);
                }
                return;
            case 3:
                activity.replyTotal++;
                activity.showContent(activity.replyTotal);
                activity.scrollToReply(activity.replyAdapter, null);
                return;
            default:
                activity.modifyReplyId = null;
                activity.binding.replyInput.clearFocus();
                return;
        }
    }
}
