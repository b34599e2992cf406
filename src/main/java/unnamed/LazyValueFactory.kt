package unnamed

import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Values made on first use, by kind: 5, the lifecycle of the app's process, which the login
 * options page observes the login session's results with.
 */
class LazyValueFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        5 -> ProcessLifecycleOwner.get()
        else -> throw IllegalStateException("no value of kind $kind")
    }
}
