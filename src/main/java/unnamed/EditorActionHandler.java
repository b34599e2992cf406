package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Merged keyboard action listener; kind picks the role. 1: the email login step's field sends the
 * form (its button's tap) when the keyboard's action is pressed; the keyboard then closes as usual.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object owner;

    public EditorActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        EmailLoginFragment fragment = (EmailLoginFragment) owner;
        ((android.view.View) fragment.binding6.submitButton).performClick();
        return false;
    }
}
