package unnamed;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * The window decor action bar's state that its show and hide animations read when they end
 * (AppCompat's WindowDecorActionBar keeps these package-private): whether the content moves with
 * the bar, the bar's container, the running animation, and an action mode whose teardown waits
 * for the hide animation.
 */
public class ActionBarController {
    public boolean contentAnimations = true;
    public View contentView;
    public ActionBarContainer containerView;
    public ViewPropertyAnimatorCompatSet currentShowAnim;
    public ActionMode.Callback destroyCallback;
    public ActionMode pendingMode;
    public ActionBarOverlayLayout overlayLayout;
}
