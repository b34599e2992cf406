package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The block that a produced state's collection runs in another context (DispatchingSuspendLambda
 * kind 15, collectAsState with a context): each value of [flow] becomes the state's value.
 */
class CollectLambda(
    private val flow: FlowSource,
    private val state: ValueState?,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        flow.collect { state!!.value = it }
        return Unit
    }
}
