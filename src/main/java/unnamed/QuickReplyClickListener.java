/*
 * Click handler that saves the text of an input field as a profile value through the given storage
 * and then closes the quick-reply activity. Mode 0 stores the raw text under qgEmail. Any other
 * mode parses the text as a long and stores it under qgPhoneNumber.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.minevel.aiqua.sdk.QuickReplyActivity;

public final class QuickReplyClickListener implements View.OnClickListener {
    public final int mode;
    public final QuickReplyActivity activity;
    public final EditText inputField;
    public final MinevelSdk storage;

    public QuickReplyClickListener(QuickReplyActivity quickReplyActivity, EditText editText, MinevelSdk minevelSdk, int mode) {
        this.mode = mode;
        this.activity = quickReplyActivity;
        this.inputField = editText;
        this.storage = minevelSdk;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // The email text is stored as typed, with no check, so an empty field stores an
                // empty string.
                this.storage.setProfileValue("qgEmail", this.inputField.getText().toString());
                this.activity.finish();
                return;
            default:
                try {
                    // Parsing happens before storing, so text such as "555-1234" or an empty field
                    // stores nothing and leaves the activity open.
                    this.storage.setProfileValue("qgPhoneNumber", Long.parseLong(this.inputField.getText().toString()));
                } catch (NumberFormatException e) {
                    return;
                }
                this.activity.finish();
                return;
        }
    }
}
