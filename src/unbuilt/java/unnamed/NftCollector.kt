/*
 * Picks one flow to collect by index, passing each emission to a NftFlowCollector built with a
 * slot number. Even indices 0 to 12 collect a flow from owner.viewModel directly. Each odd index
 * runs the index just below it inside repeatOnLifecycle(CREATED), so collection starts when owner
 * reaches CREATED and is cancelled and restarted as it leaves and re-enters that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class NftCollector(private val owner: NftViewModel, private val index: Int) {
  @Suppress("ComplexMethod", "NestedBlockDepth")
  suspend fun collect() {
    // Example: index 5 wraps index 4, which collects thirdResult.state with slot 2; collect
    // suspends until the flow ends or the coroutine is cancelled.
    when (index) {
      0 -> {
        owner.viewModel.firstResult.state.collect(NftFlowCollector(owner, 0))
      }

      1 -> {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          NftCollector(owner, 0).collect()
        }
      }

      2 -> {
        owner.viewModel.secondResult.state.collect(NftFlowCollector(owner, 1))
      }

      3 -> {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          NftCollector(owner, 2).collect()
        }
      }

      4 -> {
        owner.viewModel.thirdResult.state.collect(NftFlowCollector(owner, 2))
      }

      5 -> {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          NftCollector(owner, 4).collect()
        }
      }

      6 -> {
        owner.viewModel.events.collect(NftFlowCollector(owner, 3))
      }

      7 -> {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          NftCollector(owner, 6).collect()
        }
      }

      8 -> {
        owner.viewModel.firstValue.collect(NftFlowCollector(owner, 4))
      }

      9 -> {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          NftCollector(owner, 8).collect()
        }
      }

      10 -> {
        owner.viewModel.secondValue.collect(NftFlowCollector(owner, 5))
      }

      11 -> {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          NftCollector(owner, 10).collect()
        }
      }

      12 -> {
        owner.viewModel.thirdValue.collect(NftFlowCollector(owner, 6))
      }

      else -> {
        // Any unmatched index, such as 13 or a negative value, wraps index 12.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
          NftCollector(owner, 12).collect()
        }
      }
    }
  }
}
