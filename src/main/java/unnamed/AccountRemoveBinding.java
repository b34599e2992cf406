package unnamed;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the account removal screen: the loading cover, the message section (a TaggedNode with
 * its two buttons) and the form section (a CreativeData with the email input and its buttons).
 */
public final class AccountRemoveBinding {
    public final ConstraintLayout root;
    public final RelativeLayout progressLayout;
    public final Object taggedSection;
    public final Object creativeSection;

    public AccountRemoveBinding(ConstraintLayout root, RelativeLayout progressLayout, Object taggedSection, Object creativeSection) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.taggedSection = taggedSection;
        this.creativeSection = creativeSection;
    }
}
