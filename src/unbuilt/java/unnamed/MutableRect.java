/*
 * Float rectangle with two modes: the no-argument constructor gives variant 0 with all edges zero
 * and a formatted toString, while the four-float constructor gives variant 1 and the inherited
 * toString. As a ShapeDrawer it fills the bounds with a rounded rectangle whose corner radii come
 * from its four fields.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class MutableRect implements ShapeDrawer {
    public final int variant;
    public float left;
    public float top;
    public float right;
    public float bottom;


    public MutableRect() {
        variant = 0;
        left = 0.0f;
        top = 0.0f;
        right = 0.0f;
        bottom = 0.0f;
    }

    @Override
    public void draw(Canvas canvas, Paint styles, RectF bounds) {
        Path outline = new Path();
        float left = this.left;
        float top = this.top;
        float right = this.right;
        float bottom = this.bottom;
        // Each field is one corner's x and y radius, clockwise from top-left: left, top, right,
        // bottom.
        outline.addRoundRect(bounds, new float[]{left, left, top, top, right, right, bottom, bottom}, Path.Direction.CW);
        canvas.drawPath(outline, styles);
    }

    public boolean isEmpty() {
        // Empty when width or height is zero or negative, e.g. left 5 and right 5; a NaN edge
        // makes both comparisons false, so it is not empty.
        return left >= right | top >= bottom;
    }

    /**
     * Clips to the given edges by keeping the larger left and top and the smaller right and
     * bottom, e.g. (0, 0, 10, 10) with (20, 0, 30, 10) gives left 20 and right 10, which isEmpty
     * reports as empty.
     */
    public void intersect(float f, float f2, float f3, float f4) {
        this.left = Math.max(f, left);
        this.top = Math.max(f2, top);
        this.right = Math.min(f3, right);
        this.bottom = Math.min(f4, bottom);
    }

    @Override
    public String toString() {
        switch (variant) {
            case 0:
                return "MutableRect(" + TrackerKt.formatFloat(left) + ", " + TrackerKt.formatFloat(top) + ", " + TrackerKt.formatFloat(right) + ", " + TrackerKt.formatFloat(bottom) + ')';
            default:
                return super.toString();
        }
    }

    public MutableRect(float left, float top, float right, float bottom) {
        variant = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
