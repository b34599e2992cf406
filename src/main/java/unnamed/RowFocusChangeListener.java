package unnamed;

import android.view.View;

import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

/** The birthday field (kind 0) taking focus opens the date picker, as a click on it does. */
public final class RowFocusChangeListener implements View.OnFocusChangeListener {
    public final EditProfileRowActivity activity;
    public final int kind;

    public RowFocusChangeListener(EditProfileRowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            RowClickListener.showDatePicker(activity);
        }
    }
}
