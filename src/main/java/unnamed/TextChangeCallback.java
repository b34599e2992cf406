package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A form field's text changes; mode 2: the email login form's button is enabled while the field holds text. */
public final class TextChangeCallback implements TextWatcher {
    public final int mode;
    public final Object target;

    public TextChangeCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mode == 2) {
            EpisodeCommentFragment fragment = (EpisodeCommentFragment) target;
            fragment.binding.button.setEnabled(s != null && s.toString().trim().length() > 0);
        }
    }
}
