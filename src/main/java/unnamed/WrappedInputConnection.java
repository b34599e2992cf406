/*
 * Wraps the IME's connection for an EditText so that deletions go to EmojiCompat first. They fall
 * back to the wrapped connection only when EmojiCompat does not handle them.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat's input connection: deleting around the cursor removes a whole emoji at a time. */
public final class WrappedInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public WrappedInputConnection(EditText editText, InputConnection connection, EditorInfo info) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap in another
        // connection.
        super(connection, false);
        this.editText = editText;
        // EmojiCompat.get throws when EmojiCompat is not set up, so the editor info is updated
        // only when it is configured.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(info);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Reads the text view's live editable, which is the text that EmojiCompat edits.
        Editable text = editText.getEditableText();
        // The last argument is false because these lengths count chars, while the code-point
        // variant below passes true.
        return EmojiCompat.handleDeleteSurroundingText(this, text, beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable text = editText.getEditableText();
        return EmojiCompat.handleDeleteSurroundingText(this, text, beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
