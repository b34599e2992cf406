package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

/**
 * Typing in a profile row, by kind: 0 birthday, 1 new password, 2 its confirmation, 3 intro,
 * 4 title. A change enables finish; the password rows only once the new password is long
 * enough and confirmed.
 */
public final class RowTextWatcher implements TextWatcher {
    public final EditProfileRowActivity activity;
    public final int kind;

    public RowTextWatcher(EditProfileRowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean enabled = kind == 1 || kind == 2
                ? activity.isPasswordValid() && activity.isPasswordConfirmed()
                : true;
        activity.binding.btnFinish.setEnabled(enabled);
    }
}
