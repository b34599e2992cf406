/*
 * Edit text that adds no behaviour of its own to AppCompatEditText; its three constructors pass
 * their arguments to the matching superclass constructors, so it can be built in code or inflated
 * from XML.
 */
package ist.giloo.android.ui.customized;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.KeyImeCallback;

public class KeyPreImeEditText extends androidx.appcompat.widget.AppCompatEditText {

    public KeyPreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyPreImeEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs ,defStyle);
    }

    public KeyPreImeEditText(Context context) {
        super(context);
    }

    public void setCallback (KeyImeCallback cb) {};
}
