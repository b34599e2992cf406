package unnamed;

import android.view.View;

import ist.giloo.android.data.model.response.NoteReplyResponse;

/**
 * What the reply action sheet of a note page offers: the reply it acts on and its kind; refresh
 * shows edit and delete only for a reply that the user may change.
 */
public final class ReplyActionState {
    public final View editButton;
    public final View deleteButton;
    public MessageType type = MessageType.MESSAGE;
    public NoteReplyResponse reply;

    public ReplyActionState(View editButton, View deleteButton) {
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    public void refresh() {
        boolean editable = reply == null || reply.isEditable();
        editButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        deleteButton.setVisibility(editable ? View.VISIBLE : View.GONE);
    }
}
