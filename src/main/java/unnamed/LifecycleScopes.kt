/*
 * These are static entry points for Java callers; four differently named methods each return the
 * owner's lifecycleScope, and repeatOnLifecycle forwards to the library's suspend function.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** A lifecycle owner's scope, and its repeatOnLifecycle. */
object LifecycleScopes {
    /** The executor of datatransport's dependency graph (GeofenceHelper.buildComponents), one per call. */
    @JvmField
    val factory: Provider = Provider { com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory.executor() }

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope

    /**
     * This suspends until the owner is destroyed, running block each time the lifecycle reaches
     * state and cancelling it when the lifecycle falls below that state.
     */
    @JvmStatic
    suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)
}
