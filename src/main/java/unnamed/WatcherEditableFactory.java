package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * EmojiCompat's editable factory, shared by every emoji edit text: editables that keep emoji spans
 * in place while the text changes, when the platform's ChangeWatcher class could be loaded.
 */
public final class WatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile WatcherEditableFactory instance;
    public static Class<?> changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (changeWatcherClass != null) {
            return SpannableBuilder.create(changeWatcherClass, source);
        }
        return super.newEditable(source);
    }
}
