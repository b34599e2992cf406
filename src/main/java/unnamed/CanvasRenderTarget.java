package unnamed;

import android.graphics.Canvas;

/**
 * A drawer that draws onto an Android canvas (Compose's Android canvas); CanvasUtils reads the
 * canvas behind it.
 */
public abstract class CanvasRenderTarget implements CanvasDrawer {
    public Canvas canvas = CanvasUtils.EMPTY_CANVAS;
}
