/*
 * Builds the action sheet for one reply on a note page. The layout is inflated once, and two lazy
 * fields are made from it: the state over its edit and delete buttons, and the dialog that shows
 * the view. Each time the sheet opens, it refreshes which buttons are visible from the reply the
 * state holds. It then binds both buttons again to listeners that carry that reply.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import ist.giloo.android.R;
import ist.giloo.android.ui.note.NoteDetailActivity;

/**
 * The action sheet of a reply on a note page (its "more" button): delete or edit the reply that
 * the state holds (NoteActionClickListener, 0 delete, 1 edit).
 */
public final class ReplyActionHandler {
    public final Object owner;
    public final View view;
    public final LazyField actionState;
    public final LazyField dialog;

    public ReplyActionHandler(NoteDetailActivity owner) {
        this.owner = owner;
        // With a null parent and attach set to false, the view stays unattached until
        // setContentView places it in the sheet.
        this.view = LayoutInflater.from(owner).inflate(R.layout.sheet_reply_actions, null, false);
        // The state reads its buttons from the same inflated view that the sheet shows, so
        // visibility changes reach the visible buttons.
        this.actionState = new LazyField(() -> new ReplyActionState(view.findViewById(R.id.editButton), view.findViewById(R.id.deleteButton)));
        this.dialog = new LazyField(() -> {
            LoadingDialog2 sheet = new LoadingDialog2(owner);
            sheet.setContentView(view);
            // Listeners are bound on show rather than at construction, so they take the reply held
            // at that moment instead of a stale earlier one.
            sheet.setOnShowListener(d -> {
                ReplyActionState state = (ReplyActionState) actionState.getValue();
                state.refresh();
                view.findViewById(R.id.deleteButton).setOnClickListener(new NoteActionClickListener(this, state.reply, 0));
                view.findViewById(R.id.editButton).setOnClickListener(new NoteActionClickListener(this, state.reply, 1));
            });
            return sheet;
        });
    }
}
