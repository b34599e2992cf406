/*
 * Fling behavior that runs each fling as a SuspendFlowAdapterBlock inside a MotionDurationScale
 * context taken from CoroutineLauncher.defaultContext at construction.
 */
package unnamed;



import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.Continuation;
public final class SuspendFlowAdapter implements FlingBehavior {
    /**
     * Left non-final, so the spec can be replaced after construction.
     */
    public DecayAnimationSpec<Float> motionSpec;
    public final MotionDurationScale context;

    public SuspendFlowAdapter(DecayAnimationSpec<Float> motionSpec) {
        MotionDurationScale defaultContext = CoroutineLauncher.defaultContext;
        this.motionSpec = motionSpec;
        this.context = defaultContext;
    }

    @Override
    public final Object performFling(ScrollScope scope, float animationProgress, Continuation continuation) {
        // The block receives the fling value, this adapter and the scroll scope, and the result of
        // runWithContext is returned as is.
        SuspendFlowAdapterBlock block = new SuspendFlowAdapterBlock(animationProgress, this, scope, null);
        return CoroutineLauncher.runWithContext(this.context, block, continuation);
    }
}
