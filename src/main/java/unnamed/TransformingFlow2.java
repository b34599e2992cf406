/*
 * Base for channel-backed flows that wrap an upstream flow and emit through an abstract produce
 * method. collect tries to run produce in the collector's own coroutine when the buffer setting
 * and contexts allow it. Otherwise it falls back to the parent's channel-based collection, which
 * reaches collectTo. Every path returns the suspension marker unchanged while suspended, and the
 * Unit singleton once finished.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.internal.ThreadContextKt;
public abstract class TransformingFlow2 extends ChannelFlow {
    /**
     * The upstream flow; this class uses it only in toString.
     */
    public final Flow flow;

    public TransformingFlow2(Flow flow, CoroutineContext coroutineScope3, int i, BufferOverflow bufferOverflow) {
        super(coroutineScope3, i, bufferOverflow);
        this.flow = flow;
    }

    @Override
    public final Object collectTo(ProducerScope source, Continuation continuation) {
        // Wrapping the producer scope in a SendingCollector sends every value that produce emits
        // into the channel.
        Object produce = produce(new SendingCollector(source), continuation);
        return produce == CoroutineSingletons.COROUTINE_SUSPENDED ? produce : UnitObject.INSTANCE;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int capacity = this.capacity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only capacity -3 tries the shortcuts below. Any other capacity goes straight to the
        // parent's collect.
        if (capacity == -3) {
            CoroutineContext context = continuation.getContext();
            Boolean bool = Boolean.FALSE;
            FoldFilter foldOperation = new FoldFilter(2);
            CoroutineContext ownContext = this.context;
            // The flow's own context is merged into the collector's context. A plain plus is used
            // when the fold yields false, newCoroutineContext otherwise.
            CoroutineContext plus = !((Boolean) ownContext.fold(bool, foldOperation)) ? context.plus(ownContext) : CoroutineContextKt.newCoroutineContext(context, ownContext);
            // If merging changed nothing, produce runs directly on the caller's collector, with no
            // channel and no context switch.
            if (CurrentUserKt.equalsOrBothNull(plus, context)) {
                Object produce = produce(collector, continuation);
                return produce == suspended ? produce : UnitObject.INSTANCE;
            }
            ContinuationInterceptor.Key modeOne = ContinuationInterceptor.Key;
            // When the dispatcher matches but other elements differ, the block runs in the merged
            // context without a redispatch, with that context's thread-context elements installed.
            if (CurrentUserKt.equalsOrBothNull(plus.get(modeOne), context.get(modeOne))) {
                CoroutineContext context2 = continuation.getContext();
                // Collectors other than SendingCollector and NopCollector are first wrapped
                // together with the caller's context.
                FlowCollector target = !(collector instanceof SendingCollector) && !(collector instanceof NopCollector) ? new FlowCollectorWrapper(collector, context2) : collector;
                SuspendTaskRunner block = new SuspendTaskRunner(this, null, 13);
                Object result = ChannelFlowKt.withContextUndispatched(plus, target, ThreadContextKt.threadContextElements(plus), block, continuation);
                return result == suspended ? result : UnitObject.INSTANCE;
            }
        }
        // Different dispatchers, or a capacity other than -3, use the parent's channel path.
        Object collect = super.collect(collector, continuation);
        return collect == suspended ? collect : UnitObject.INSTANCE;
    }

    public abstract Object produce(FlowCollector flowCollector, Continuation continuation);

    @Override
    public final String toString() {
        return this.flow + " -> " + super.toString();
    }
}
