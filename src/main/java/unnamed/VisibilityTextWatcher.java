/*
 * Reacts to edits of a text field in one of three ways, fixed by the constructor that built it and
 * stored in mode. Mode 0 copies the text into a link and refreshes its row, and modes 1 and 2
 * switch which of two image buttons is visible. The three Object fields hold different things in
 * each mode and are cast back in afterTextChanged, so each constructor's argument placement must
 * match those casts. Only afterTextChanged does any work.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;

import com.minevel.aiqua.sdk.QuickReplyActivity;

import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

import java.util.regex.Pattern;

public final class VisibilityTextWatcher implements TextWatcher {
    public final Object source;
    public final Object primary;
    public final Object secondary;
    public final int mode;

    public VisibilityTextWatcher(Link link, LinkRowHolder holder, ProfileLinkListener listener) {
        mode = 0;
        this.source = link;
        this.primary = holder;
        this.secondary = listener;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The empty switch does nothing in any mode.
        switch (mode) { }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) { }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            // Mode 0: the link, when present, takes the new text as its path before the row is
            // validated and refreshed, so validation sees the edited value.
            case 0: {
                LinkRowHolder x = (LinkRowHolder)primary;
                Link link = (Link)source;
                String text = String.valueOf(s);
                if (link != null) {
                    link.setPath(text);
                }
                x.validate();
                x.refresh();
                // With a listener, the finish button is enabled only when areLinksValid returns
                // true. An unset binding raises Kotlin's uninitialized-property exception rather
                // than a plain null dereference.
                ProfileLinkListener listener = (ProfileLinkListener)secondary;
                if (listener != null) {
                    EditProfileRowActivity activity = (EditProfileRowActivity)listener;
                    EditProfileRowActivityBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.btnFinish.setEnabled(activity.areLinksValid());
                }
                break;
            }
            // Mode 1: source is the EditText, primary is the photo button and secondary is the
            // live photo button. Empty or null text skips matching and leaves matched false, which
            // shows the photo button.
            case 1: {
                ImageButton livePhotoBtn = (ImageButton)secondary;
                String text = ((EditText)source).getText().toString();
                int k = QuickReplyActivity.k;
                boolean matched = false;
                if (text != null && !"".equals(text)) {
                    // Text longer than 2048 characters is cut to its first 2048 before matching,
                    // so a 5000-character input is matched on 2048 characters.
                    int maxLength = 2048;
                    if (text.length() > maxLength) {
                        text = text.substring(0, maxLength);
                    }
                    matched = Pattern.compile("").matcher(text).matches();
                }
                ImageButton photoBtn = (ImageButton)primary;
                if (matched) {
                    photoBtn.setVisibility(View.INVISIBLE);
                    livePhotoBtn.setVisibility(View.VISIBLE);
                } else {
                    photoBtn.setVisibility(View.VISIBLE);
                    livePhotoBtn.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // Mode 2: source is the photo button and primary is the live photo button. The live
            // button shows only when the edited length equals the activity's field i; for example,
            // i of 3 with 3 characters typed.
            default: {
                ImageButton livePhotoBtn = (ImageButton)primary;
                QuickReplyActivity activity = (QuickReplyActivity)secondary;
                ImageButton photoBtn = (ImageButton)source;
                if (s.length() == activity.i) {
                    photoBtn.setVisibility(View.INVISIBLE);
                    livePhotoBtn.setVisibility(View.VISIBLE);
                } else {
                    photoBtn.setVisibility(View.VISIBLE);
                    livePhotoBtn.setVisibility(View.INVISIBLE);
                }
                break;
            }
        }
    }

    public VisibilityTextWatcher(QuickReplyActivity quickReplyActivity, ImageButton imageButton, ImageButton imageButton2) {
        this.mode = 2;
        this.secondary = quickReplyActivity;
        this.source = imageButton;
        this.primary = imageButton2;
    }

    public VisibilityTextWatcher(QuickReplyActivity quickReplyActivity, EditText editText, ImageButton imageButton, ImageButton imageButton2) {
        this.mode = 1;
        this.source = editText;
        this.primary = imageButton;
        this.secondary = imageButton2;
    }
}
