/*
 * Finishes view-property animations for an action bar container, and, through the second
 * constructor, serves as a Runnable that hides one side view of an in-app badge. On an animation
 * end, kind 0 completes a hide: it resets translations, marks the container gone and not
 * transitioning, and fires any pending action-mode destroy callback exactly once. Every other kind
 * completes a show by clearing the tracked animation and requesting a new layout. Both paths clear
 * owner.currentShowAnim so the controller knows no animation is running.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.WeakHashMap;

public final class AnimationEndAction extends ViewPropertyAnimatorListenerAdapter implements Runnable {
    /**
     * Selects the branch in onAnimationEnd: 0 takes the hide-finished path, and any other value
     * takes the default path.
     */
    public final int kind;
    public final ActionBarController owner;

    /**
     * Action-bar constructor; the badge fields stay null because only run() reads them.
     */
    public AnimationEndAction(ActionBarController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = null;
        this.isMessage = false;
        this.removeAfterTransform = false;
        this.badge = null;
    }

    /** Kind 1: the end of an in-app badge's collapse of one of its side views (message or close button). */
    public final android.view.View view;
    public final boolean isMessage;
    public final boolean removeAfterTransform;
    public final com.minevel.aiqua.sdk.inapp.ui.DraggableView badge;

    public AnimationEndAction(android.view.View view, boolean isMessage, boolean removeAfterTransform, com.minevel.aiqua.sdk.inapp.ui.DraggableView badge) {
        this.kind = 1;
        this.owner = null;
        this.view = view;
        this.isMessage = isMessage;
        this.removeAfterTransform = removeAfterTransform;
        this.badge = badge;
    }

    /**
     * Kind 1: the collapsed view is hidden; with removeAfterTransform, a collapsed message also
     * closes the whole in-app message.
     */
    @Override
    public final void run() {
        view.setVisibility(android.view.View.INVISIBLE);
        if (removeAfterTransform && isMessage) {
            badge.dismissListener.getActionListener().onAction("close");
        }
    }

    @Override
    public final void onAnimationEnd(android.view.View animatedView) {
        switch (kind) {
            case 0: {
                // Translations are reset only when content animations are enabled and a content
                // view exists, so the next show starts from an untranslated position.
                if (owner.contentAnimations && owner.contentView != null) {
                    owner.contentView.setTranslationY(0f);
                    owner.containerView.setTranslationY(0f);
                }
                owner.containerView.setVisibility(View.GONE);
                owner.containerView.setTransitioning(false);
                owner.currentShowAnim = null;
                // The destroy callback receives the mode that was waiting for the hide to finish;
                // both fields are then cleared so a later animation end cannot call it again.
                ActionMode.Callback callback = owner.destroyCallback;
                if (callback != null) {
                    callback.onDestroyActionMode(owner.pendingMode);
                    owner.pendingMode = null;
                    owner.destroyCallback = null;
                }
                ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
                if (overlayLayout != null) {
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    // Asks the overlay layout to dispatch window insets again now that the
                    // container is gone.
                    ViewCompat.requestApplyInsets(overlayLayout);
                }
                break;
            }
            default: {
                // A show has finished, so the animation reference is dropped and the container is
                // laid out again.
                owner.currentShowAnim = null;
                owner.containerView.requestLayout();
                break;
            }
        }
    }
}
