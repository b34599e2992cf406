/*
 * Merges saved flags into the home-episode state. Only a MatchedState is rebuilt: each item gets
 * isSaved from the map entry for its id. The item keeps its own value when that entry is missing
 * or null. Any other state passes through unchanged, and a null item list stays null. invoke
 * stores both inputs in a fresh instance and computes the result at once, without suspending.
 */
package unnamed

import ist.giloo.android.data.model.response.v2.GetHomeEpisodesResponse
import kotlin.coroutines.Continuation

class HomeEpisodeSavedMerger(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambdaBase(arity, completion),
    (HomeEpisodeState, Map<Any?, Boolean?>, Continuation<Any?>) -> Any? {
    var state: HomeEpisodeState? = null
    var savedStates: Map<Any?, Boolean?>? = null

    override fun invoke(
        result: HomeEpisodeState,
        savedStates: Map<Any?, Boolean?>,
        completion: Continuation<Any?>,
    ): Any? {
        val merger = HomeEpisodeSavedMerger(3, completion)
        merger.state = result
        merger.savedStates = savedStates
        return merger.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        CommonUtils.throwOnFailure(result)
        val state = this.state
        val savedStates = this.savedStates
        if (state !is MatchedState) {
            // Non-matched states pass through unchanged, and savedStates is not read for them.
            return state
        }
        val base = state.data as GetHomeEpisodesResponse
        return MatchedState(
            base.copy(
                items = base.items
                    ?.map { item -> item.copy(isSaved = savedStates!![item.id] ?: item.isSaved) },
            ),
        )
    }
}
