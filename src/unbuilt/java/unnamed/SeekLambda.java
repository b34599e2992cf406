/*
 * One-argument lambda whose behavior is fixed by the constructor used. Variant 0 applies a
 * FloatTween built from factor and a TweenSpec to a SemanticsBuilder. Variant 1 turns a long
 * reading into an offset on a DragState. Both variants return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class SeekLambda extends Lambda implements Function1 {
    public final int variant;
    public final float factor;
    public final Object target;

    public SeekLambda(float f, TweenSpec tweenSpec) {
        super(1);
        this.variant = 0;
        this.factor = f;
        this.target = tweenSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        float f = this.factor;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                SemanticsUtils.applyAction((SemanticsBuilder) obj, new FloatTween(((Number) StateFlowFactory.lerp(f, (TweenSpec) obj2)).floatValue(), (TweenSpec) obj2));
                return unitObject;
            default:
                long longValue = ((Number) obj).longValue();
                DragState dragState = (DragState) obj2;
                // Readings are ignored while the drag state reports itself active.
                if (!dragState.isActive()) {
                    Anchor anchor = dragState.anchor;
                    // Long.MIN_VALUE marks an unset anchor: the first reading becomes the anchor
                    // and the owner's active flow is set true.
                    if (anchor.getValue() == Long.MIN_VALUE) {
                        anchor.setValue(longValue);
                        ((DynamicAtomicReference) dragState.owner.isActiveFlow).setValue(Boolean.TRUE);
                    }
                    longValue -= anchor.getValue();
                    if (f != 0.0f) {
                        // The offset from the anchor is divided by factor and rounded, e.g. anchor
                        // 1000, reading 1500 and factor 2 give 250; a zero factor leaves it
                        // unscaled.
                        longValue = CoroutineScopes.roundToLong(((double) longValue) / ((double) f));
                    }
                    dragState.offsetHolder.setValue(longValue);
                    dragState.update(longValue, f == 0.0f);
                }
                return unitObject;
        }
    }

    public SeekLambda(DragState dragState, float f) {
        super(1);
        this.variant = 1;
        this.target = dragState;
        this.factor = f;
    }
}
