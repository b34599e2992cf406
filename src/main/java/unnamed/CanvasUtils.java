/*
 * Holds one shared empty Canvas and reads the canvas field of a drawer after casting it to
 * CanvasRenderTarget.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    public static final Canvas getCanvas(CanvasDrawer drawer) {
        return ((CanvasRenderTarget) drawer).canvas;
    }
}
