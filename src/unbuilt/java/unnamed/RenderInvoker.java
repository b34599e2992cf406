/*
 * A Function2 that takes a Composer and a changed-flags Integer and replays one
 * AbstractIntrinsics.render call. Each call passes the seven values captured at construction,
 * together with that Composer, and always returns UnitObject.INSTANCE, which fits the two-argument
 * lambda that Compose keeps to restart a composable during recomposition.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
public final class RenderInvoker implements Function2 {
    public final Function0 completionCallback;
    public final Modifier callbackFactory;
    public final Provider provider;
    public final long layoutDirection;
    public final long alignment;
    public final pu2 placeable;
    public final ComposableLambda isVertical;

    public RenderInvoker(Function0 completionCallback, Modifier callbackFactory, Provider provider, long layoutDirection, long alignment, pu2 placeable, ComposableLambda isVertical, int defaults) {
        this.completionCallback = completionCallback;
        this.callbackFactory = callbackFactory;
        this.provider = provider;
        this.layoutDirection = layoutDirection;
        this.alignment = alignment;
        this.placeable = placeable;
        this.isVertical = isVertical;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer uiComposer = (Composer)composer;
        ((Integer)changed).getClass();
        // The incoming changed value is only null-checked and is never used. Instead the fixed
        // constant is normalised by updateChangedFlags and passed as render's flags on every
        // invocation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(12610609);
        AbstractIntrinsics.render(this.completionCallback, this.callbackFactory, this.provider, this.layoutDirection, this.alignment, this.placeable, this.isVertical, uiComposer, flags);
        return UnitObject.INSTANCE;
    }
}
