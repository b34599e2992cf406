package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class AnimationEndAction extends AnimationListenerAdapter {
    public final int kind;
    public final ActionBarController owner;

    public AnimationEndAction(ActionBarController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        switch (kind) {
            case 0: {
                if (owner.contentAnimations && owner.contentView != null) {
                    owner.contentView.setTranslationY(0f);
                    owner.containerView.setTranslationY(0f);
                }
                // Hides the container once the hide animation ends (8 is View.GONE); translations
                // are reset first so a later show starts from zero offset.
                owner.containerView.setVisibility(8);
                owner.containerView.setTransitioning(false);
                owner.currentShowAnim = null;
                ActionModeCallback callback = owner.destroyCallback;
                if (callback != null) {
                    // The deferred action-mode teardown runs only after the animation finishes;
                    // both fields are cleared so it fires at most once.
                    callback.onDestroyActionMode(owner.pendingMode);
                    owner.pendingMode = null;
                    owner.destroyCallback = null;
                }
                ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
                if (overlayLayout != null) {
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    // Insets are re-requested because the bar's visible height changed.
                    InsetsSupport.requestApplyInsets(overlayLayout);
                }
                break;
            }
            // Any non-zero kind only drops the finished animation and relayouts the container.
            default: {
                owner.currentShowAnim = null;
                owner.containerView.requestLayout();
                break;
            }
        }
    }
}
