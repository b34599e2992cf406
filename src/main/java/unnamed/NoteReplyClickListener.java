/*
 * Handles clicks on views tied to one note reply, and $id picks which action runs. A null listener
 * makes every click do nothing. Otherwise each case casts the listener to NoteDetailActivity, so
 * the listener must be that activity. Cases 0 and 1 pass the reply's user on, and cases 3 and 4
 * pass the whole reply. Case 2 prepares the reply action state and shows a dialog, and any other
 * id likes the reply.
 */
package unnamed;

import android.view.View;

import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.ui.note.NoteDetailActivity;

public final class NoteReplyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, and every value outside 0 to 4 falls to the like action.
     */
    public final int $id;
    public final NoteReplyListener listener;

    public final NoteReplyResponse response;

    public NoteReplyClickListener(NoteReplyListener noteReplyListener, NoteReplyResponse noteReplyResponse, int id) {
        this.$id = id;
        this.listener = noteReplyListener;
        this.response = noteReplyResponse;
    }

    @Override
    public final void onClick(View view) {
        switch ($id) {
            case 0:
                if (listener != null) {
                    response.getNoteId();
                    NoteReplyResponse.User user = response.getUser();
                    ((NoteDetailActivity) listener).onReplyUserClicked(user);
                    break;
                }
                break;
            case 1:
                if (listener != null) {
                    response.getNoteId();
                    NoteReplyResponse.User user2 = response.getUser();
                    ((NoteDetailActivity) listener).onReplyUserClicked(user2);
                    break;
                }
                break;
            case 2:
                if (listener != null) {
                    // The state is set to MESSAGE and refreshed before the reply is stored in it,
                    // and only then is the dialog shown, so the state already holds this reply
                    // when the dialog appears.
                    ReplyActionHandler handler = (ReplyActionHandler) ((NoteDetailActivity) listener).replyActionHandler.getValue();
                    ReplyActionState state = (ReplyActionState) handler.actionState.getValue();
                    state.type = MessageType.MESSAGE;
                    state.refresh();
                    state.reply = response;
                    ((LoadingDialog2) handler.dialog.getValue()).show();
                    break;
                }
                break;
            case 3:
                if (listener != null) {
                    ((NoteDetailActivity) listener).onReplyClicked(response);
                    break;
                }
                break;
            case 4:
                if (listener != null) {
                    ((NoteDetailActivity) listener).onReplyClicked(response);
                    break;
                }
                break;
            // Any id other than 0 to 4 likes the reply.
            default:
                if (listener != null) {
                    ((NoteDetailActivity) listener).likeReply(response);
                    break;
                }
                break;
        }
    }
}
