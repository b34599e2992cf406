package unnamed;

import android.widget.EditText;

/**
 * EmojiCompat's edit text helper: its helper (a ComponentHolder2 of kind 17) installs the emoji
 * text watcher and editable factory on the edit text.
 */
public final class ResponseDelivery {
    public final Object helper;

    public ResponseDelivery(EditText editText) {
        editText.getClass();
        this.helper = new ComponentHolder2(editText, 17);
    }
}
