/*
 * Adds an elliptical arc to a path that is kept in transformed coordinates. The arc's bounding
 * rectangle is fixed at construction, while its start and sweep angles can be changed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathShape {
    public static final RectF TEMP_RECT = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    @Override
    public final void addToPath(Matrix currentMatrix, Path path) {
        // The path is mapped back through the inverse of currentMatrix so the arc is appended in
        // local coordinates, then mapped forward again. Passing forceMoveTo false joins the arc to
        // the path's last point with a line.
        Matrix matrix = this.tempMatrix;
        currentMatrix.invert(matrix);
        path.transform(matrix);
        // TEMP_RECT is one static rectangle reused by every instance, so calls must not overlap
        // across threads.
        RectF rectF = TEMP_RECT;
        rectF.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(currentMatrix);
    }

    public ArcShape(float topLeftX, float topLeftY, float bottomRightX, float bottomRightY) {
        this.left = topLeftX;
        this.top = topLeftY;
        this.right = bottomRightX;
        this.bottom = bottomRightY;
    }
}
