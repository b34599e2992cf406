/*
 * No-argument callback whose four untyped slots mean different things per mode. Mode 0 looks up
 * valueC in the store held by valueB and combines the result with the dispatcher in valueA and the
 * marker in valueD. Any other mode restarts the transition in valueB toward the floats in valueA
 * and valueC, using the spec in valueD, only when those floats differ from the stored pair.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class AnimationStateLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; 0 is the combine path and every other value is the transition
     * path.
     */
    public final int mode;

    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final Object valueD;

    public AnimationStateLambda(
            Object valueA,
            Object valueB,
            Object valueC,
            Object valueD,
            int mode
    ) {
        super(0);
        this.mode = mode;

        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // valueD is cast before the lookup runs, so a slot of the wrong type fails with
                // ClassCastException before the store is touched.
                var marker = (Marker) this.valueD;
                return Chains.combine(
                        (ChainDispatcher) this.valueA,
                        ((StoreAccess) this.valueB).lookup(
                                (Marker) this.valueC
                        ),
                        marker
                );
            default:
                Float f_newTestVal = (Float) this.valueA;
                Float f_newCounterVal = (Float) this.valueC;

                TransitionState sm = (TransitionState) this.valueB;
                // Float.equals compares bit patterns, so NaN matches NaN but 0.0f and -0.0f
                // differ. Example: stored 0f to 1f with new 0f and 1f changes nothing; new 0f and
                // 2f rebuilds the animation.
                if (!f_newTestVal.equals(sm.initialValue) ||
                        !f_newCounterVal.equals(sm.targetValue)) {
                    TransitionSpec rm = (TransitionSpec) this.valueD;

                    sm.initialValue = f_newTestVal;
                    sm.targetValue = f_newCounterVal;

                    sm.spec = rm;
                    sm.animation = new TargetAnimation(rm, PairConstants.pairOne,
                            f_newTestVal, f_newCounterVal,
                            null);

                    // Marks the owner as running and flags the state as pending and not completed,
                    // so the new animation is picked up after this call.
                    sm.owner.running.setValue(true);

                    sm.completed = false;
                    sm.pending = true;
                }

                return UnitObject.INSTANCE;
        }
    }

}
