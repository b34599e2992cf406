/*
 * Supplies view outlines from Compose layer views, choosing by kind between two ViewLayer classes.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.ui.graphics.layer.ViewLayer;

public final class LayerOutlineProvider extends ViewOutlineProvider {
    public final int kind;

    public LayerOutlineProvider(int i) {
        this.kind = i;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(final View view, final Outline outline) {
        switch (this.kind) {
            case 0:
                // Kind 0 copies the layer's stored outline only when the view is a graphics-layer
                // ViewLayer and that outline is set; otherwise the Outline passed in is left
                // unchanged.
                if (view instanceof ViewLayer) {
                    Outline outline2 = ((ViewLayer) view).l;
                    if (outline2 != null) {
                        outline.set(outline2);
                    }
                }
                return;
            default:
                view.getClass();
                // Any other kind casts unconditionally to the platform ViewLayer, so another view
                // type throws ClassCastException and a null result throws NullPointerException at
                // getClass.
                Outline b = ((androidx.compose.ui.platform.ViewLayer) view).l.b();
                b.getClass();
                outline.set(b);
                return;
        }
    }
}
