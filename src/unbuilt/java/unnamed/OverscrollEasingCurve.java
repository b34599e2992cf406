/*
 * Wraps another easing curve and adjusts its result using a shared overscroll state. When the
 * first two arguments put the position past a bound, a non-zero curve value is replaced by the
 * negated state offset, moved toward it in whole steps. Otherwise the result is 0 for a negligible
 * offset, or else the negated offset, plus one step while active, clamped to plus or minus f3.
 */
package unnamed;

public final class OverscrollEasingCurve implements Easing {
    public final Easing curve;
    public final OverscrollState state;

    @Override
    public float evaluate(float f, float f2, float f3) {
        float fEvaluate = curve.evaluate(f, f2, f3);
        boolean z = false;
        // A positive f crosses when f + f2 exceeds f3, for example 5 + 10 > 12; a non-positive f
        // crosses when f + f2 is at most 0.
        if (f > 0.0f) {
            if (f + f2 > f3) {
                z = true;
            }
        } else if (f + f2 <= 0.0f) {
            z = true;
        }
        float fAbs = Math.abs(fEvaluate);
        OverscrollState overscrollState = state;
        if (fAbs != 0.0f && z) {
            float f4 = overscrollState.offset * (-1.0f);
            // Example: with offset 3, step 10 and value 25, the result starts at -3 and climbs to
            // 7, 17, then 27. It returns 27, the first stepped point at or past the value.
            while (fEvaluate > 0.0f && f4 < fEvaluate) {
                f4 += (float) overscrollState.getStep();
            }
            while (fEvaluate < 0.0f && f4 > fEvaluate) {
                f4 -= (float) overscrollState.getStep();
            }
            return f4;
        }
        // Offsets smaller than 1e-6 in size count as zero.
        if (Math.abs(overscrollState.offset) < 1.0E-6d) {
            return 0.0f;
        }
        float f5 = overscrollState.offset * (-1.0f);
        return MathUtils.clamp(((Boolean) overscrollState.isActive.getValue()).booleanValue() ? f5 + overscrollState.getStep() : f5, -f3, f3);
    }

    public OverscrollEasingCurve(OverscrollState overscrollState, Easing easing) {
        this.state = overscrollState;
        this.curve = easing;
    }
}
