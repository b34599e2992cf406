/*
 * A two-argument suspend lambda that runs as a small state machine keyed on label. invoke builds a
 * fresh instance through create and starts it with Unit. Each mode makes exactly one suspending
 * call, either owner.transform or upstream.collect, and returns the suspension marker if that call
 * suspends. The later resume enters the label-1 branch, which only rethrows a failure and yields
 * Unit.
 */
package unnamed

/**
 * mode 0 applies owner.transform to one emitted value. mode 1 collects upstream through a
 * forwarding collector, with value holding the scope.
 */
class ObserveFlowContinuation : SuspendLambdaBase, TwoArgFunction {

    /**
     * 0 means not yet started and 1 means awaiting the single suspending call; any other value
     * reaches the illegal-state branch.
     */
    var label = 0
    /**
     * Fixed by the constructor used: 0 for the one taking a value, 1 for the other; any non-zero
     * value takes the collecting branch.
     */
    val mode: Int
    val owner: SyncTaskJob
    val collector: ValueCollector
    /**
     * Kept mutable so create can assign the scope after using the constructor that has no value
     * parameter.
     */
    var value: Any? = null

    constructor(
        owner: SyncTaskJob,
        collector: ValueCollector,
        value: Any?, p: CoroutineContinuation?
    ) : super(2, p) {
        mode = 0
        this.owner = owner
        this.collector = collector
        this.value = value
    }

    constructor(
        owner: SyncTaskJob,
        collector: ValueCollector,
        p: CoroutineContinuation?
    ) : super(2, p) {
        mode = 1
        this.owner = owner
        this.collector = collector
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        // Read once and compared by identity with the result of the suspending call.
        val COROUTINE_SUSPENDED: Any = CoroutineMarker.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val result = when (label) {
                    0 -> {
                        // On first entry $result is the Unit passed by invoke; a failure result is
                        // rethrown here.
                        ResultKt.throwOnFailure(`$result`)
                        val transform = owner.transform
                        val value = value
                        // Set before the call, so a resumption after suspension enters branch 1
                        // instead of running the transform again.
                        label = 1
                        if (transform.invoke(collector, value, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        // Resumption path: a failure from the transform is rethrown; any other
                        // result is discarded and Unit returned.
                        ResultKt.throwOnFailure(`$result`)
                        Unit
                    }
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return result
            }
            else -> {
                val result = when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(`$result`)
                        val scope = value as ScopeHandle?
                        val holder = ObjectHolder()
                        val base: FlowOperatorBase = owner
                        val upstream = base.upstream
                        val forwarder = ForwardingCollector(holder, scope, base, collector, 0)
                        label = 1
                        // Suspends until upstream finishes collecting into the forwarder.
                        if (upstream.collect(forwarder, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Unit
                    }
                    1 -> {
                        ResultKt.throwOnFailure(`$result`)
                        Unit
                    }
                    else -> {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return result
            }
        }
    }

    /**
     * In mode 0 the captured value is kept and the argument is ignored; in mode 1 the argument
     * becomes the scope.
     */
    fun create(value: Any?, p: CoroutineContinuation?): CoroutineContinuation {
        when (mode) {
            0 -> return ObserveFlowContinuation(owner, collector, this.value, p)
            else -> {
                val completion = ObserveFlowContinuation(owner, collector, p)
                completion.value = value
                return completion
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both arguments are cast before create, so p1 must be a ScopeHandle or null even in mode
        // 0, which then ignores it.
        return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation?) as ObserveFlowContinuation).invokeSuspend(Unit)
    }

}
