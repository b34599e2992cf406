package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The old sign-up form's keyboard action on each field (0 email, 1 password, 2 confirmation):
 * the field that is left is checked; the action goes on to the keyboard.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AccountFormFragment fragment;
    public final int index;

    public EditorActionListener(AccountFormFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (index) {
            case 0:
                fragment.validateEmail();
                break;
            case 1:
                fragment.validatePassword();
                break;
            default:
                fragment.validateConfirmPassword();
                break;
        }
        return false;
    }
}
