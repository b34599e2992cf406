/*
 * Wraps a MutableStateFlow as a read-only StateFlow. Collection, the current value and the replay
 * cache all go to the delegate, and no setter is exposed, so holders can observe the state but not
 * change it. fuse keeps the wrapper itself when the requested buffering already matches state-flow
 * behaviour. Otherwise it hands off to the library's fuseStateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import java.util.List;
public final class EpisodeStore implements StateFlow, Flow, FusibleFlow {
    public final MutableStateFlow delegate;

    public EpisodeStore(MutableStateFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.delegate.collect(flowCollector, continuation);
        // Reports suspension to the caller whatever the delegate's collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public final Flow fuse(CoroutineContext scope, int capacity, BufferOverflow onBufferOverflow) {
        // The wrapper is kept only for capacity 0, 1 or -2 together with DROP_OLDEST; capacity 64,
        // or any capacity with SUSPEND, goes to fuseStateFlow.
        if (!((capacity >= 0 && capacity < 2) || capacity == -2) || onBufferOverflow != BufferOverflow.DROP_OLDEST) {
            return StateFlowKt.fuseStateFlow(this, scope, capacity, onBufferOverflow);
        }
        return this;
    }
}
