package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** The sharing policy of the view models' state flows: kept while collected, and five seconds after. */
object SharingPolicies {
    @JvmStatic
    fun defaultPolicy(): SharingStarted = SharingStarted.WhileSubscribed(5000)
}
