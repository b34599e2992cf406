/*
 * Parses four control-point coordinates from a string and turns linear progress into eased
 * progress along a cubic Bézier curve whose end points are fixed at (0,0) and (1,1). bezierX and
 * bezierY give the curve's coordinates for a parameter t. ease and slopeAt both bisect t until
 * bezierX is close to the input x, then read y (or dy/dx) from two samples on either side.
 */
package unnamed;

public final class CubicBezierEasing extends EasingCurve {
    public final double cp1x;
    public final double cp1y;
    public final double cp2x;
    public final double cp2y;

    /**
     * Reads the text between the characters with codes 40, 44 and 41, that is '(', ',' and ')', so
     * "(0.25, 0.1, 0.25, 1)" gives cp1=(0.25,0.1) and cp2=(0.25,1). Each piece is trimmed before
     * parsing, so spaces around numbers are allowed. A missing comma or closing parenthesis makes
     * indexOf return -1 and substring throw.
     */
    public CubicBezierEasing(String str) {
        super(0);
        this.definition = str;
        int indexOf = str.indexOf(40);
        int indexOf2 = str.indexOf(44, indexOf);
        this.cp1x = Double.parseDouble(str.substring(indexOf + 1, indexOf2).trim());
        int i = indexOf2 + 1;
        int indexOf3 = str.indexOf(44, i);
        this.cp1y = Double.parseDouble(str.substring(i, indexOf3).trim());
        int i2 = indexOf3 + 1;
        int indexOf4 = str.indexOf(44, i2);
        this.cp2x = Double.parseDouble(str.substring(i2, indexOf4).trim());
        int i3 = indexOf4 + 1;
        this.cp2y = Double.parseDouble(str.substring(i3, str.indexOf(41, i3)).trim());
    }

    /**
     * Bernstein form with P0=0 and P3=1: 3(1-t)²t·x1 + 3(1-t)t²·x2 + t³. For t=0.5 this is
     * 0.375·x1 + 0.375·x2 + 0.125.
     */
    public final double bezierX(double d) {
        double d2 = 1.0d - d;
        double d3 = 3.0d * d2;
        double d4 = this.cp1x * (d2 * d3 * d);
        return (this.cp2x * (d3 * d * d)) + d4 + (d * d * d);
    }

    public final double bezierY(double d) {
        double d2 = 1.0d - d;
        double d3 = 3.0d * d2;
        double d4 = this.cp1y * (d2 * d3 * d);
        return (this.cp2y * (d3 * d * d)) + d4 + (d * d * d);
    }

    @Override
    public final double ease(double d) {
        // Inputs outside (0,1) are clamped, so the search below only runs for t strictly inside
        // the curve.
        if (d <= 0.0d) {
            return 0.0d;
        }
        if (d >= 1.0d) {
            return 1.0d;
        }
        double d2 = 0.5d;
        double d3 = 0.5d;
        // Bisection on t, which assumes bezierX rises with t. The step starts at 0.5 and halves
        // each pass: 0.25, 0.125 … 0.0078125, so six passes run before it drops below 0.01.
        while (d2 > 0.01d) {
            double bezierX = bezierX(d3);
            d2 *= 0.5d;
            if (bezierX < d) {
                d3 += d2;
            } else {
                d3 -= d2;
            }
        }
        // Linear interpolation between t-step and t+step: y = y(t-s) + (y(t+s) - y(t-s)) · (x -
        // x(t-s)) / (x(t+s) - x(t-s)), which smooths the coarse 0.01 search.
        double d4 = d3 - d2;
        double bezierX2 = bezierX(d4);
        double d5 = d3 + d2;
        double bezierX3 = bezierX(d5);
        double bezierY = bezierY(d4);
        return (((bezierY(d5) - bezierY) * (d - bezierX2)) / (bezierX3 - bezierX2)) + bezierY;
    }

    @Override
    public final double slopeAt(double d) {
        double d2 = 0.5d;
        double d3 = 0.5d;
        // Same search with a finer limit: thirteen passes, ending at a step of 2^-14 (about
        // 6.1e-5). Unlike ease, inputs outside (0,1) are not clamped here.
        while (d2 > 1.0E-4d) {
            double bezierX = bezierX(d3);
            d2 *= 0.5d;
            if (bezierX < d) {
                d3 += d2;
            } else {
                d3 -= d2;
            }
        }
        double d4 = d3 - d2;
        double bezierX2 = bezierX(d4);
        double d5 = d3 + d2;
        double bezierX3 = bezierX(d5);
        double bezierY = bezierY(d4);
        // Finite-difference slope dy/dx over the two samples around the found t.
        return (bezierY(d5) - bezierY) / (bezierX3 - bezierX2);
    }
}
