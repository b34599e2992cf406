/*
 * Pre-draw listener that cancels each draw of the view while the owner's transformer reports
 * isWaiting. Once the transformer stops waiting, the listener removes itself from the view tree
 * observer and lets that draw go through. Type 0 reads the transformer directly from the owner;
 * any other type first casts the owner to SplashScreenApi31, which throws if it is not one.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class DrawGuard implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final LegacySplashScreen owner;
    public final View view;

    public DrawGuard(LegacySplashScreen owner, View view, int type) {
        this.type = type;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        boolean canDraw = true;

        switch (this.type) {
            case 0:
                if (((JsonTransformer) this.owner.transformer).isWaiting()) {
                    canDraw = false;
                } else {
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return canDraw;
            default:
                if (((JsonTransformer) ((SplashScreenApi31) this.owner).transformer).isWaiting()) {
                    canDraw = false;
                } else {
                    this.view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return canDraw;
        }
    }
}
