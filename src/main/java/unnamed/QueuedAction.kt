package unnamed

/** A step waiting to be resolved, with the steps that led to it. */
class QueuedAction(@JvmField val action: FlowAction, @JvmField val history: List<*>)
