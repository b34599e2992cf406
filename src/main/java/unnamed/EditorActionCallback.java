package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/** The keyboard's action key on a form field; mode 0: the email login form sends as its button does. */
public final class EditorActionCallback implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    public EditorActionCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (mode == 0) {
            EpisodeCommentFragment fragment = (EpisodeCommentFragment) target;
            ((AppCompatButton) fragment.binding.button).performClick();
            return true;
        }
        return false;
    }
}
