package unnamed;

import android.text.TextWatcher;

/** Holds the text watcher that a host adds to its edit text and later removes. */
public final class TextWatcherHelper {
    public final TextWatcher watcher;

    public TextWatcherHelper(TextWatcher watcher) {
        this.watcher = watcher;
    }
}
