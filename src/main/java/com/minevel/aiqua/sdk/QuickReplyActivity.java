package com.minevel.aiqua.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import unnamed.MinevelSdk;
import unnamed.QuickReplyClickListener;
import unnamed.QuickReplyEditorListener;
import unnamed.VisibilityTextWatcher;

/**
 * A notification's quick reply ("shareEmail" or "sharePhoneNumber" in its extras): the user types an
 * email or a phone number, which the send button saves to the profile; the send button shows only
 * while the input is valid, the cancel button otherwise.
 */
public class QuickReplyActivity extends Activity {
    /** Read by the email input's watcher. */
    public static int k;
    /** The digits of a valid phone number. */
    public int i = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean phone = getIntent().getBooleanExtra("sharePhoneNumber", false)
                && !getIntent().getBooleanExtra("shareEmail", false);
        LinearLayout layout = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint(phone ? "Phone number" : "Email");
        input.setInputType(phone ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        input.setImeOptions(EditorInfo.IME_ACTION_SEND);
        ImageButton send = new ImageButton(this);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setContentDescription("Send");
        send.setVisibility(View.INVISIBLE);
        ImageButton cancel = new ImageButton(this);
        cancel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        cancel.setContentDescription("Cancel");
        cancel.setOnClickListener(v -> finish());
        layout.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(send);
        layout.addView(cancel);
        setContentView(layout);

        send.setOnClickListener(new QuickReplyClickListener(this, input, MinevelSdk.getInstance(this), phone ? 1 : 0));
        if (phone) {
            input.addTextChangedListener(new VisibilityTextWatcher(this, cancel, send));
            input.setOnEditorActionListener(new QuickReplyEditorListener(this, input, send, cancel));
        } else {
            input.addTextChangedListener(new VisibilityTextWatcher(this, input, cancel, send));
        }
    }
}
