/*
 * Forwards a click to the note detail screen's author handler, passing along the author captured
 * when the listener was built. Both branches of onClick do the same thing, so kind does not change
 * what happens. The Integer argument is not stored.
 */
package unnamed;

import android.view.View;

import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.ui.note.NoteDetailActivity;

public final class AuthorClickListener implements View.OnClickListener {
    public final int kind;
    public final NoteView listener;
    public final Author author;

    /**
     * The activity becomes the listener, so a null activity makes every click do nothing.
     */
    public AuthorClickListener(NoteDetailActivity noteDetailActivity, Integer num, Author author, int kind) {
        this.kind = kind;
        this.listener = noteDetailActivity;
        this.author = author;
    }

    public final void onClick(View view) {
        int i2 = this.kind;
        Author author = this.author;
        NoteView noteScreen = this.listener;
        switch (i2) {
            case 0:
                if (noteScreen != null) {
                    ((NoteDetailActivity) noteScreen).onAuthorClicked(author);
                    return;
                }
                return;
            default:
                if (noteScreen != null) {
                    ((NoteDetailActivity) noteScreen).onAuthorClicked(author);
                    return;
                }
                return;
        }
    }
}
