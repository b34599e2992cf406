/*
 * Wraps a key listener so that key-down presses go to EmojiCompat first, which may consume them.
 * Every other callback passes straight to the wrapped listener, and its input type is reported
 * unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/** EmojiCompat's key listener: a delete key removes a whole emoji; everything else goes to the wrapped listener. */
public final class ExtendedKeyListener implements KeyListener {
    public final KeyListener delegate;

    public ExtendedKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable content, int keyCode, KeyEvent event) {
        // The order of the check matters: when EmojiCompat handles the key and returns true, the
        // delegate never sees it, so the text is not edited twice. Otherwise the delegate decides.
        return EmojiCompat.handleOnKeyDown(content, keyCode, event) || delegate.onKeyDown(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }
}
