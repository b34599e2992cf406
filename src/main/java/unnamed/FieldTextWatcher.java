/*
 * Watches one of a UserSettingsFragment's two name inputs: kind 0 watches the first and any other
 * kind the second. Before each edit it resets the label of its own input. On each change it
 * enables the submit button only while both inputs hold text, so the two watchers together keep
 * the button in step with whichever field is typed into.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;

import ist.giloo.android.util.InputFieldLayout;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final UserSettingsFragment owner;

    @Override
    public final void afterTextChanged(Editable s) {
        int kind = this.kind;
    }

    public FieldTextWatcher(UserSettingsFragment welcomeFragment, int kind) {
        this.kind = kind;
        this.owner = welcomeFragment;
    }

    private final void checkFirstField(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int kind = this.kind;
        UserSettingsFragment owner = this.owner;
        switch (kind) {
            case 0: {
                // Only the watched input's label is reset, and the other input keeps its current
                // state.
                PeopleItemBinding t1FB = owner.binding2;
                ((InputFieldLayout)
                        t1FB.firstInput)
                        .resetLabel();
                break;
            }
            default: {
                PeopleItemBinding t1FB = owner.binding2;
                ((InputFieldLayout)
                        t1FB.secondInput)
                        .resetLabel();
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence,
                                    int n, int n2, int n3) {
        int kind = this.kind;
        AppCompatButton button;
        boolean allFilledIn = false;
        UserSettingsFragment owner = this.owner;
        switch (kind) {
            case 0:
                PeopleItemBinding binding = owner.binding2;
                button = (AppCompatButton) binding.submitButton;
                // Both inputs are checked, not just the watched one, so clearing either disables
                // the button: first "Ann" with an empty second gives false.
                allFilledIn = ((!TextUtils.isEmpty(((InputFieldLayout) binding.firstInput)
                        .getText()))
                        && (!TextUtils.isEmpty(((InputFieldLayout)
                        owner.binding2.secondInput)
                        .getText())))
                        ? true : false;
                button.setEnabled(allFilledIn);
                break;
            // This is the same test as case 0; the kind only makes a difference in
            // beforeTextChanged.
            default:
                button = (AppCompatButton) owner.binding2
                        .submitButton;
                allFilledIn = ((!TextUtils.isEmpty(((InputFieldLayout) owner.binding2
                        .firstInput)
                        .getText()))
                        && (!TextUtils.isEmpty(((InputFieldLayout)
                        owner.binding2.secondInput)
                        .getText())))
                        ? true : false;
                button.setEnabled(allFilledIn);
                break;
        }
    }

    private final void checkSecondField(Editable editable) {

    }
}
