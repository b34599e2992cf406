package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import ist.giloo.android.ui.note.report.NoteReportActivity;
import ist.giloo.android.ui.setting.removeaccount.AccountRemoveActivity;

import androidx.fragment.app.Fragment;

import ist.giloo.android.R;
import ist.giloo.android.util.InputFieldLayout;

/**
 * Text changes, told apart by kind: 0 the account removal's email (owner is that screen), 10 the note report's reason, 4 an input field's text box, 3 the email field of the email
 * login step (owner is that fragment); typing clears an error that shows.
 */
public final class TextWatcherListener implements TextWatcher {
    public final int kind;
    public final Object owner;

    public TextWatcherListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (kind == 0) {
            // The account removal's email: its remove button takes a typed address only.
            ((AccountRemoveActivity) owner).findViewById(R.id.activity_account_remove_second_button)
                    .setEnabled(s.toString().trim().length() > 0);
            return;
        }
        if (kind == 10) {
            // The note report's reason: its send button takes a typed reason only, as the member report's does.
            ((NoteReportActivity) owner).binding.button.setEnabled(s.toString().trim().length() > 0);
            return;
        }
        InputFieldLayout field = kind == 3
                ? (InputFieldLayout) ((Fragment) owner).requireView().findViewById(R.id.emailInput)
                : (InputFieldLayout) owner;
        if (field.stateHolder.state == 2) {
            field.resetLabel();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
