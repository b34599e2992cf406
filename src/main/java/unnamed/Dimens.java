/*
 * Scales integer dimensions by a lazily loaded factor and rounds the product, so 10 at a scale of
 * 1.5 gives 15.
 */
package unnamed;

import kotlin.math.MathKt;

public abstract class Dimens {
    public static final LazyField SCALE;

    static {
        ScaleSource source = ScaleSource.DEFAULT;
        SCALE = new LazyField(source);
    }
    public static final int scaleDimension(int dimenValue) {
        return MathKt.roundToInt((dimenValue) * ((Number) SCALE.getValue()).floatValue());
    }
}
