/*
 * Declares the operations a drawable layer offers: hit testing by position, outline, pivot and
 * flag setup, access to its matrix, drawing into a canvas, and the invalidate, reset and destroy
 * calls that manage its lifetime.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public interface RenderLayer {
    boolean hitTest(long position);

    void setLayerFlag(MutableBounds bounds, boolean z);

    void setOutline(LayerProperties properties);

    long updateAmbient(long value, boolean ambient);

    void destroy();

    void resetLayer(long id);

    void applyModifier(Function2 drawBlock,
                       Function0 invalidateParent);

    void drawInto(CanvasDrawer canvasDrawer, GraphicsLayerRef layer);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void setPivot(long pivot);

    void reset();

    void invalidate();
}
