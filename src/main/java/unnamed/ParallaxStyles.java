package unnamed;

import android.graphics.Canvas;
import android.view.View;

/**
 * How a scroll-parallax image moves as its page scrolls: the image is drawn shifted by a part
 * (speed) of the view's distance from the window's top, so it moves slower than the page; the
 * shift stays within a third of the view's height.
 */
public class ParallaxStyles {
    public final float speed;

    public ParallaxStyles() {
        this(0.3f);
    }

    public ParallaxStyles(float speed) {
        this.speed = speed;
    }

    /** Shifts the canvas for a view whose top left is at (x, y) in its window. */
    public void transform(View view, Canvas canvas, int x, int y) {
        float limit = view.getHeight() / 3f;
        float shift = Math.max(-limit, Math.min(limit, -y * speed));
        canvas.translate(0f, shift);
    }
}
