package unnamed;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * EmojiCompat's edit text helper: its helper (a ComponentHolder2 of kind 17) installs the emoji
 * text watcher and editable factory on the edit text. Once EmojiCompat has loaded, deliver (run
 * from the main thread by SuccessCallback kind 5) hands the load to the edit text's text.
 */
public final class ResponseDelivery implements DeliveryTarget {
    public final Object helper;

    public ResponseDelivery(EditText editText) {
        editText.getClass();
        this.helper = new ComponentHolder2(editText, 17);
    }

    /** Processes the edit text's whole text with EmojiCompat's current load state. */
    @Override
    public void deliver() {
        EditText editText = (EditText) ((ComponentHolder2) this.helper).payload;
        TextWatcherHolder.updateState(editText, EmojiCompat.get().getLoadState());
    }
}
