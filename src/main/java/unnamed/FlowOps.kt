package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' flow operators in the form the view models call them: [share] is stateIn
 * (upstream, scope, started, initial value), holding its value in an [EpisodeStore]; [combine] is
 * combine of three flows with a compiled suspend lambda.
 */
object FlowOps {
    @JvmStatic
    fun share(upstream: Flow<*>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): EpisodeStore {
        val state = MutableStateFlow(initialValue)
        // Collects the upstream while the policy says START, as stateIn does; the last value
        // stays when it stops.
        scope.launch {
            started.command(state.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                if (command == SharingCommand.START) upstream.collect { state.value = it }
            }
        }
        return EpisodeStore(state)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun combine(first: Flow<*>, second: Flow<*>, third: Flow<*>, transform: Any): Flow<Any?> =
        kotlinx.coroutines.flow.combine(first, second, third, transform as suspend (Any?, Any?, Any?) -> Any?)
}
