/*
 * Merges a state with a map of saved flags. A LoadedState of home-episode items is rebuilt, with
 * each item's isSaved taken from the map by its id, and any other state, null included, passes
 * through unchanged. invoke loads both arguments into a fresh instance and runs it at once.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse

class SavedStateMerger : SuspendLambdaBase, ThreeArgFunction {
    var state: StateFlowFactory? = null
    var savedMap: Map<Any?, Boolean>? = null

    constructor(i: Int, p: CoroutineContinuation?) : super(i, p)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val spread = SavedStateMerger(3, p3 as CoroutineContinuation?)
        spread.state = p1 as StateFlowFactory?
        spread.savedMap = p2 as Map<Any?, Boolean>?
        return spread.invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        ResultKt.throwOnFailure(`$result`)
        val k = state
        val l = savedMap
        return when (k) {
            is LoadedState -> {
                val listR = k.data as List<GetHomeEpisodesResponse.Item>
                val list = ArrayList<GetHomeEpisodesResponse.Item>(CollectionSizes.sizeOrDefault(listR, 10))
                listR.forEach {
                    // A missing id keeps the item's own flag, so with the map {5: true} item 5
                    // becomes saved while item 6 stays as it was. For a loaded state savedMap must
                    // be non-null, or !! throws.
                    list.add(it.copy(isSaved = l!![it.id] ?: it.isSaved))
                }
                LoadedState(list)
            }

            else -> k
        }
    }
}
