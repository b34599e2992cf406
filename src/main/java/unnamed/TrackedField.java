/*
 * Exposes the conversion functions of Compose's built-in TwoWayConverters as static Function1
 * fields, so callers can take a value to an AnimationVector and back without looking up its
 * converter. In each pair, the First field converts a value to a vector and the Second field
 * converts the vector back. The pairs cover Float, Int, Dp, DpOffset, IntOffset and IntSize.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * The to-vector and from-vector functions of Compose's animation converters, in Compose's order
 * (Float, Int, Dp, DpOffset, then IntOffset and IntSize; Size, Offset and Rect are in
 * LogOnFailure), taken from Compose's own converters.
 */
public final class TrackedField {
    /**
     * Each converter is fetched once, at class load, by passing the matching Kotlin companion
     * object to the library's lookup, as the library's extension properties require from Java.
     */
    private static final TwoWayConverter FLOAT = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
    private static final TwoWayConverter INT = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
    private static final TwoWayConverter DP = VectorConvertersKt.getVectorConverter(Dp.Companion);
    private static final TwoWayConverter DP_OFFSET = VectorConvertersKt.getVectorConverter(DpOffset.Companion);
    private static final TwoWayConverter INT_OFFSET = VectorConvertersKt.getVectorConverter(IntOffset.Companion);
    private static final TwoWayConverter INT_SIZE = VectorConvertersKt.getVectorConverter(IntSize.Companion);

    /**
     * Float, Int and Dp convert to one-dimensional vectors; DpOffset, IntOffset and IntSize
     * convert to two-dimensional ones.
     */
    public static final Function1 pairOneFirst = FLOAT.getConvertToVector();
    public static final Function1 pairOneSecond = FLOAT.getConvertFromVector();
    public static final Function1 pairTwoFirst = INT.getConvertToVector();
    public static final Function1 pairTwoSecond = INT.getConvertFromVector();
    public static final Function1 pairThreeFirst = DP.getConvertToVector();
    public static final Function1 pairThreeSecond = DP.getConvertFromVector();
    public static final Function1 pairFourFirst = DP_OFFSET.getConvertToVector();
    public static final Function1 pairFourSecond = DP_OFFSET.getConvertFromVector();
    public static final Function1 pairSevenFirst = INT_OFFSET.getConvertToVector();
    public static final Function1 pairSevenSecond = INT_OFFSET.getConvertFromVector();
    public static final Function1 pairEightFirst = INT_SIZE.getConvertToVector();
    public static final Function1 pairEightSecond = INT_SIZE.getConvertFromVector();

    /**
     * The class has only static members, so it is never instantiated.
     */
    private TrackedField() {
    }
}
