package unnamed;

/**
 * The rating dialog's buttons: kind 0 saves the rating (kept in the state) and closes the dialog,
 * kind 1 closes it without saving.
 */
public final class DialogClickListener2 implements android.view.View.OnClickListener {
    public final RatingDialogState state;
    public final int kind;

    public DialogClickListener2(RatingDialogState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View view) {
        if (this.kind == 0) {
            this.state.saved = true;
        }
        if (this.state.dialog != null) {
            this.state.dialog.dismiss();
        }
    }
}
