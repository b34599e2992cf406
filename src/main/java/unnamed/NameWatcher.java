package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

/**
 * Typing in the name row (built with the screen first) or the mobile row (built with the field
 * first): finish is enabled for a name that is not blank, and for a mobile number of exactly ten
 * characters.
 */
public final class NameWatcher implements TextWatcher {
    public final EditProfileRowActivity activity;
    public final EditText field;
    public final boolean isMobile;

    public NameWatcher(EditProfileRowActivity activity, EditText field) {
        this.activity = activity;
        this.field = field;
        this.isMobile = false;
    }

    public NameWatcher(EditText field, EditProfileRowActivity activity) {
        this.activity = activity;
        this.field = field;
        this.isMobile = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = field.getText().toString();
        boolean valid = isMobile ? text.length() == 10 : !text.trim().isEmpty();
        activity.binding.btnFinish.setEnabled(valid);
    }
}
