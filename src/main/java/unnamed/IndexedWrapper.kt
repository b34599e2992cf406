package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A flow operator picked by [kind] over [upstream]: 23 turns a store's states into its data (a
 * failed read or a closed store throws its error).
 */
class IndexedWrapper(@JvmField val kind: Int, @JvmField val upstream: Flow<*>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        else -> (upstream as Flow<Any?>).map { state ->
            when (state) {
                is StoreData -> state.value
                is ReadErrorState -> throw state.error
                is FinalState -> throw state.error
                else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }.collect(collector)
    }
}
