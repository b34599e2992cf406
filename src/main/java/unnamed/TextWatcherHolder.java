/*
 * Adds emoji spans to an edit text as it is typed in. When EmojiCompat has loaded, onTextChanged
 * processes only the inserted range. While it is still loading, it registers a callback, created
 * once and kept in initCallback, which later calls updateState to process the whole text. Clearing
 * enabled stops any further processing.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * EmojiCompat's text watcher of an edit text: while enabled, the typed text is given emoji spans;
 * before EmojiCompat has loaded, it waits for the load (initCallback) and then processes the whole
 * text.
 */
public final class TextWatcherHolder implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public EmojiCompat.InitCallback initCallback;

    public TextWatcherHolder(EditText editText) {
        this.editText = editText;
    }

    /** Processes the whole text once EmojiCompat has loaded (load state 1), keeping the selection. */
    public static void updateState(EditText editText, int loadState) {
        // Does nothing unless loading succeeded and the view is attached.
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED && editText != null && editText.isAttachedToWindow()) {
            Editable text = editText.getEditableText();
            // The selection is read before processing and set again afterwards. An end reading -1
            // (no selection) is skipped.
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            EmojiCompat.get().process(text);
            if (start >= 0 && end >= 0) {
                Selection.setSelection(text, start, end);
            } else if (start >= 0) {
                Selection.setSelection(text, start);
            } else if (end >= 0) {
                Selection.setSelection(text, end);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips edit-mode previews, a disabled watcher, deletions (before 3 and count 1 is one),
        // and text that cannot carry spans.
        if (editText.isInEditMode() || !enabled || before > count || !(s instanceof Spannable)) {
            return;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            // Only the changed range is processed: start 4 with count 2 covers characters 4 to 6.
            EmojiCompat.get().process(s, start, start + count);
        } else if (loadState == EmojiCompat.LOAD_STATE_DEFAULT || loadState == EmojiCompat.LOAD_STATE_LOADING) {
            // The same callback object is reused on every change while loading.
            if (initCallback == null) {
                initCallback = new EmojiCompat.InitCallback() {
                    @Override
                    public void onInitialized() {
                        updateState(editText, EmojiCompat.LOAD_STATE_SUCCEEDED);
                    }
                };
            }
            EmojiCompat.get().registerInitCallback(initCallback);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
