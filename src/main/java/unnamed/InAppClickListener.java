package unnamed;

import android.view.View;

import com.minevel.aiqua.sdk.inapp.ui.InAppBadgeView;

/**
 * The click listener of an in-app badge's controls, by kind: 1 is a message's close button, which
 * folds the badge's messages away (animated, as the user's act).
 */
public final class InAppClickListener implements View.OnClickListener {
    public final InAppBadgeView badgeView;
    public final int kind;

    public InAppClickListener(InAppBadgeView badgeView, int kind) {
        this.badgeView = badgeView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            badgeView.updateMessageToggle(true, true);
        }
    }
}
