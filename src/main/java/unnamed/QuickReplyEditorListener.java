/*
 * Handles the send action from a quick-reply text field by clicking one of two buttons. Which
 * button is clicked depends on whether the text length equals the activity's i value.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.minevel.aiqua.sdk.QuickReplyActivity;

public final class QuickReplyEditorListener implements TextView.OnEditorActionListener {
    public final QuickReplyActivity activity;
    public final EditText editText;
    public final ImageButton sendButton;
    public final ImageButton fallbackButton;

    public QuickReplyEditorListener(QuickReplyActivity quickReplyActivity, EditText editText2, ImageButton imageButton, ImageButton imageButton2) {
        this.activity = quickReplyActivity;
        this.editText = editText2;
        this.sendButton = imageButton;
        this.fallbackButton = imageButton2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 4 is EditorInfo.IME_ACTION_SEND; any other action returns false, so the platform handles
        // it as usual.
        if (i != 4) {
            return false;
        }
        // The send button is clicked only when the lengths are equal and the other button
        // otherwise; in both cases the action is consumed.
        if (this.editText.getText().length() == this.activity.i) {
            this.sendButton.performClick();
        } else {
            this.fallbackButton.performClick();
        }
        return true;
    }
}
