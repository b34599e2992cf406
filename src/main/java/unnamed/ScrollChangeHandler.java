/*
 * Scroll listener whose behaviour is chosen by kind. Kind 0 calls O() on an AndroidComposeView.
 * Any other kind treats the target as a TooltipManager and switches the tooltip bubble's arrows
 * depending on whether its popup shows above the anchor. The tooltip path runs under
 * ExceptionGuard: it is skipped once TooltipManager is recorded as crashed, and any Throwable
 * inside it is handed to ExceptionGuard.handle instead of propagating.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;


import java.lang.ref.WeakReference;

public final class ScrollChangeHandler implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final Object target;

    public ScrollChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Class cls = AndroidComposeView.q1;
                ((AndroidComposeView) obj).O();
                return;
            default:
                TooltipManager tooltip = (TooltipManager) obj;
                // Once TooltipManager is in the crashed set, every later scroll event does nothing
                // for it.
                if (!ExceptionGuard.crashedClasses.contains(TooltipManager.class)) {
                    try {
                        // The anchor is held weakly; after it is collected, scroll events change
                        // nothing.
                        if (((WeakReference) tooltip.clientsOrAnchor).get() != null) {
                            PopupWindow popupWindow = (PopupWindow) tooltip.listenersOrPopup;
                            if (popupWindow != null && popupWindow.isShowing()) {
                                // When the popup shows below the anchor, the top arrow is shown
                                // and the bottom one made INVISIBLE, which keeps its layout space,
                                // unlike GONE.
                                if (!popupWindow.isAboveAnchor()) {
                                    TooltipBubbleView content = (TooltipBubbleView) tooltip.requestOrContentView;
                                    if (content != null) {
                                        content.topArrow.setVisibility(View.VISIBLE);
                                        content.bottomArrow.setVisibility(View.INVISIBLE);
                                        return;
                                    }
                                    return;
                                }
                                // When the popup shows above the anchor, the arrows swap: the
                                // bottom one is visible and the top one invisible.
                                TooltipBubbleView content2 = (TooltipBubbleView) tooltip.requestOrContentView;
                                if (content2 != null) {
                                    content2.topArrow.setVisibility(View.INVISIBLE);
                                    content2.bottomArrow.setVisibility(View.VISIBLE);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        // Reports the failure against TooltipManager, which is the class that the
                        // check at the top consults.
                        ExceptionGuard.handle(th, TooltipManager.class);
                        return;
                    }
                }
                return;
        }
    }
}
