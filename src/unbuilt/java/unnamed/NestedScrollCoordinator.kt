/*
 * Routes fling events between a parent and a child node and exposes the nested coroutine scope
 * from its ScopeProvider. Pre-fling goes only to the attached parent found through findParentNode.
 * Post-fling goes to that parent when one is found, and otherwise to the child node. Each path
 * returns FlingVelocity(0L) when no node handles the event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollCoordinator {
    var parentNode: CompletionCallback? = null
    var childNode: CompletionCallback? = null
    var coroutineScope: CoroutineScope? = null
    var scopeProvider: ScopeProvider = ScopeProvider(10, this)

    suspend fun dispatchPostFling(consumed: Long, available: Long): FlingVelocity {
        val attachedParent: CompletionCallback? = parentNode?.takeIf { it.isAttached }?.let { findParentNode(it) }
        return if (attachedParent == null) {
            childNode?.onPostFling(consumed, available) ?: FlingVelocity(0L)
        } else {
            val parent: CompletionCallback? = parentNode?.takeIf { it.isAttached }?.let { findParentNode(it) }
            parent?.onPostFling(consumed, available) ?: FlingVelocity(0L)
        }
    }

    suspend fun dispatchPreFling(available: Long): FlingVelocity {
        val parent: CompletionCallback? = parentNode?.takeIf { it.isAttached }?.let { findParentNode(it) }
        return parent?.onPreFling(available) ?: FlingVelocity(0L)
    }

    fun getNestedScope(): CoroutineScope {
        // error throws IllegalStateException when the provider returns null, which the message
        // ties to the dispatcher not yet being attached to Modifier.nestedScroll.
        return scopeProvider.invoke() ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
