/*
 * Holds the arguments of one composable call and replays them when invoked with a composer. The
 * constructor sets the variant, and invoke switches on it: variant 0 sends the stored values to
 * ObserverUpdates.updateObservers, and any other variant sends them to Assertions.render.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
/**
 * Recompose callback; variant 0 updates observers and variant 1 renders. Both set bit 1 of the
 * changed flags before they pass them on.
 */
public final class RecomposeLambda extends Lambda implements Function2 {
    public final int changed;
    public final int flags;
    public final Object paddings;
    public final Object receiver;
    public final Object views;
    /**
     * Set only by the constructors. Variant 0 casts views to StateHolder. Variant 1 casts views to
     * SlotContent and paddings to ComposableLambda, so the stored objects must match their
     * constructor.
     */
    public final int variant;

    public RecomposeLambda(StateHolder views, Object receiver, int flags, Object paddings, int changed) {
        super(2);
        this.variant = 0;
        this.views = views;
        this.receiver = receiver;
        this.flags = flags;
        this.paddings = paddings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer actionContext = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        int i2 = this.changed;
        Object obj3 = this.views;
        switch (i) {
            case 0:
                // For example, a stored changed value of 4 becomes 5 before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ObserverUpdates.updateObservers((StateHolder) obj3, this.receiver, this.flags, this.paddings, actionContext, changed);
                break;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                Assertions.render(this.receiver, this.flags, (SlotContent) obj3, (ComposableLambda) this.paddings, actionContext, changed2);
                break;
        }
        // Both branches return the same unit instance.
        return unitObject;
    }

    public RecomposeLambda(Object receiver, int flags, SlotContent views, ComposableLambda paddings, int changed) {
        super(2);
        this.variant = 1;
        this.receiver = receiver;
        this.flags = flags;
        this.views = views;
        this.paddings = paddings;
        this.changed = changed;
    }
}
