package unnamed;



import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
public final class SuspendFlowAdapter implements FlowCollector {
    public MotionSpec motionSpec;
    public final CoroutineContextRef context;

    public SuspendFlowAdapter(MotionSpec motionSpec) {
        CoroutineContextRef defaultContext = CoroutineLauncher.defaultContext;
        this.motionSpec = motionSpec;
        this.context = defaultContext;
    }

    @Override
    public final Object a(FrameScope scope, float animationProgress, Continuation continuation) {
        SuspendFlowAdapterBlock block = new SuspendFlowAdapterBlock(animationProgress, this, scope, null);
        return CoroutineLauncher.runWithContext(this.context, block, continuation);
    }
}
