package unnamed;

import android.view.inputmethod.InputMethodManager;

import ist.giloo.android.R;
import ist.giloo.android.ui.note.NoteDetailActivity;

/**
 * A step run a moment later (posted or executed by its caller), picked by kind: 17 puts a note
 * page's reply input back after a reply was sent (keyboard hidden, input unfocused, the plain
 * reply hint); 29 hands the codeless indexer (arg) the view tree it indexed (target).
 */
public final class HintRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public HintRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                NoteDetailActivity activity = (NoteDetailActivity) target;
                InputMethodManager imm = (InputMethodManager) arg;
                imm.hideSoftInputFromWindow(activity.binding.replyInput.getWindowToken(), 0);
                activity.binding.replyInput.clearFocus();
                activity.binding.replyInput.setHint(activity.getString(R.string.reply_hint));
                return;
            }
            case 29: {
                // The codeless indexer hands on the view tree that it indexed.
                ((ViewTreeIndexer) arg).sendToServer((String) target);
                return;
            }
            default:
                return;
        }
    }
}
