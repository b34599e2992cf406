/*
 * Draws a group of child operations in list order, each one with this op's stored matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeDrawOp extends DrawOp {
    public final ArrayList children;
    public final Matrix matrix;

    public CompositeDrawOp(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPaints shadow, int i, Canvas canvas) {
        // Children receive the stored matrix, not the one passed to draw; shadow, i and canvas are
        // passed through unchanged.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((DrawOp) it.next()).draw(this.matrix, shadow, i, canvas);
        }
    }
}
