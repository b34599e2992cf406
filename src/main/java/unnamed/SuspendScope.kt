package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The downstream collector that a transforming flow's body (DispatchingSuspendLambda kind 21) emits to. */
interface SuspendScope : FlowCollector<Any?>
