/*
 * Text watcher for the playlist form fields that, after each edit, enables submit only while the
 * title input holds text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import ist.giloo.android.ui.playlist.CreatePlaylistActivity;

/**
 * Typing in the description (0) or the title (1) of the playlist form: submit is enabled while
 * the title holds text.
 */
public final class CreatePlaylistTextWatcher implements TextWatcher {
    public final CreatePlaylistActivity activity;
    public final int kind;

    public CreatePlaylistTextWatcher(CreatePlaylistActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whichever field changed, the title is what gets read, so edits to the description
        // re-check the same rule. A title of only spaces still counts as text.
        CharSequence title = ((TextView) activity.binding.titleInput).getText();
        ((Button) activity.binding.submitButton).setEnabled(title != null && title.length() != 0);
    }
}
