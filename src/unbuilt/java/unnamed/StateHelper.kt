/*
 * Reads a StateHolder's state: getErrorMessage peeks at the current value, and fetchState waits
 * for awaitAny to map a state to a FetchResult.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull

object StateHelper {
  val timeout = 60.toDuration(DurationUnit.SECONDS)

  fun getErrorMessage(holder: StateHolder): String? {
    // Yields a message only for ErrorState, and null for loading, data or any other state.
    return when (val value = holder.state.value) {
      is ErrorState -> value.message
      else -> null
    }
  }

  // Falls back to EmptyResult when no result arrives within the timeout
  suspend fun fetchState(holder: StateHolder): FetchResult {
    return withTimeoutOrNull(timeout) {
      // A loading state maps to EmptyResult, the same as an unknown state.
      holder.awaitAny {
        when (it) {
          is ErrorState -> ErrorResult(it.message)
          is LoadingState -> EmptyResult
          is DataState<*> -> DataResult(it.data)
          is ListDataState<*> -> DataResult(it.data)
          else -> EmptyResult
        }
      }
    } ?: EmptyResult
  }

}
