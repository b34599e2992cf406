package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The member's name settings' keyboard action on each field (0 first name, 1 last name): the field
 * that is left is checked; the action goes on to the keyboard.
 */
public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final UserSettingsFragment fragment;
    public final int index;

    public EditorActionListener2(UserSettingsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (index == 0) {
            fragment.validateFirstField();
        } else {
            fragment.validateSecondField();
        }
        return false;
    }
}
