/*
 * Wraps an upstream Flow in a ChannelFlow so that fusion can rebuild it with a new coroutine
 * context, buffer capacity and overflow policy. Each rebuild keeps the same upstream. When it
 * produces, it collects the upstream straight into the given collector. The stored settings live
 * in the base class.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.internal.ChannelFlow;
public final class CollectingChannelFlow extends TransformingFlow2 {
	@Override
	public final Flow dropChannelOperators() {
		// Hands back the upstream flow itself, without any of the channel settings kept here.
		return this.flow;
	}
	
	@Override
	public final ChannelFlow create(CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow) {
		// Only the fused context, capacity and overflow policy change; the upstream stays shared.
		return new CollectingChannelFlow(this.flow, coroutineContext, capacity, onBufferOverflow);
	}

	@Override
	public final Object produce(FlowCollector collector, Continuation continuation) {
		Object outcome = this.flow.collect(collector, continuation);
		// The suspension marker is passed through so the caller suspends; any other result means
		// collection ended and becomes Unit.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : UnitObject.INSTANCE;
	}
	
	// Bits of mask select the defaults for the context, capacity and overflow arguments.
	public CollectingChannelFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask) {
		// Example: mask 6 sets bits 2 and 4, so the context becomes EmptyCoroutineContext and the
		// capacity -3, while the caller's overflow policy is kept.
		super(flow, (mask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 4) != 0 ? -3 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
	}
	
	public CollectingChannelFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
		super(flow, context, capacity, onBufferOverflow);
	}
}
