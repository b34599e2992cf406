/*
 * Applies an optional minimum width and height to one measured child; NaN in either field turns
 * that dimension's minimum off. The intrinsic-size methods raise the child's reported size to the
 * minimum converted by fq0.a. The measure method b keeps the incoming constraints, except that it
 * replaces an l51.j or l51.i value of 0 with the converted minimum.
 */
package unnamed;

import java.util.Collections;

public final class SizeConstraintNode extends o15 implements l54 {
    public float minHeight;
    public float minWidth;

    public SizeConstraintNode() {
    }

    /**
     * Raises the child's value to the converted minimum: an intrinsic of 30 with fq0.a giving 48
     * returns 48. When minWidth is NaN, minSize stays 0. a and g use minWidth, while c and d use
     * minHeight.
     */
    @Override
    public final int a(wk4 scope, po4 measurable, int i) {
        int intrinsic = measurable.j(i);
        int minSize = 0;
        if (!Float.isNaN(this.minWidth)) {
            minSize = fq0.a(scope, this.minWidth);
        }
        if (intrinsic < minSize) {
            return minSize;
        }
        return intrinsic;
    }

    @Override
    public final vo4 b(wo4 scope, po4 measurable, long constraints) {
        int width;
        // Only when l51.j is 0 and minWidth is set is minWidth converted by scope.T and clamped to
        // 0..l51.h. A converted 120 with a limit of 100 becomes 100, and -5 becomes 0. Height
        // follows the same steps with l51.i and l51.g.
        if (Float.isNaN(this.minWidth) || l51.j(constraints) != 0) {
            width = l51.j(constraints);
        } else {
            width = scope.T(this.minWidth);
            if (width < 0) {
                width = 0;
            }
            int limit = l51.h(constraints);
            if (width > limit) {
                width = limit;
            }
        }
        int maxWidth = l51.h(constraints);
        int height;
        if (Float.isNaN(this.minHeight) || l51.i(constraints) != 0) {
            height = l51.i(constraints);
        } else {
            height = scope.T(this.minHeight);
            if (height < 0) {
                height = 0;
            }
            int limit = l51.g(constraints);
            if (height > limit) {
                height = limit;
            }
        }
        // The child is measured with the adjusted values, and the result takes the child's own
        // measured size.
        uw5 placeable = measurable.l(n51.a(width, maxWidth, height, l51.g(constraints)));
        return scope.z(placeable.h, placeable.i, Collections.emptyMap(), new nt(placeable, 11));
    }

    @Override
    public final int c(wk4 scope, po4 measurable, int i) {
        int intrinsic = measurable.b(i);
        int minSize = 0;
        if (!Float.isNaN(this.minHeight)) {
            minSize = fq0.a(scope, this.minHeight);
        }
        if (intrinsic < minSize) {
            return minSize;
        }
        return intrinsic;
    }

    @Override
    public final int d(wk4 scope, po4 measurable, int i) {
        int intrinsic = measurable.B(i);
        int minSize = 0;
        if (!Float.isNaN(this.minHeight)) {
            minSize = fq0.a(scope, this.minHeight);
        }
        if (intrinsic < minSize) {
            return minSize;
        }
        return intrinsic;
    }

    @Override
    public final int g(wk4 scope, po4 measurable, int i) {
        int intrinsic = measurable.i(i);
        int minSize = 0;
        if (!Float.isNaN(this.minWidth)) {
            minSize = fq0.a(scope, this.minWidth);
        }
        if (intrinsic < minSize) {
            return minSize;
        }
        return intrinsic;
    }
}
