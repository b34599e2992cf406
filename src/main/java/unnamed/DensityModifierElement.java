/*
 * Supplies Compose with a motion duration scale that lives in a coroutine context as a single
 * element. The factor is held in a mutable holder, so it can change while the element stays in
 * place.
 */
package unnamed;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
/** Compose's motion duration scale of a window; EventCollector sets its factor from the animation scale. */
public final class DensityModifierElement implements MotionDurationScale {
    /**
     * Starts at 1.0. getScaleFactor reads it on every call, so later writes take effect without
     * replacing the element in the context.
     */
    public final FloatHolder density = new FloatHolder(1.0f);

    @Override
    public final CoroutineContext.Key getKey() {
        // Uses the standard MotionDurationScale key, so lookups by that key in a context find this
        // element.
        return MotionDurationScale.Key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies the operation exactly once, to the initial value
        // and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Uses the standard element behaviour: removing its own key yields an empty context, and
        // any other key leaves the element in place.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        return density.getValue();
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

}
