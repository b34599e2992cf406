/*
 * Wraps one block for two uses. One is a pointer-input loop that reruns the block while the
 * context stays active. The other is a sequence body that either drains a supplier or walks a
 * tree. The mode set by the constructor decides which cast of the block is valid; the pointer loop
 * ignores the mode.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException

class RetryingFlow private constructor(
    val mode: Int,
    val context: ScopeContext?,
    val block: Any?
) {

    constructor(context: ScopeContext, block: suspend (PointerEventScope) -> Any?) : this(0, context, block)

    constructor(block: Any?, mode: Int) : this(mode, null, block)

    @Suppress("UNCHECKED_CAST")
    suspend fun PointerEventScope.invoke() {
        while (ActiveChecks.isActive(context)) {
            try {
                (block as suspend (PointerEventScope) -> Any?).invoke(this)
                // Each pass waits for every pointer to lift before looping, so the block does not
                // rerun while the same pointers are still down.
                PointerWaits.awaitPointersUp(this, PointerPass.Final)
            } catch (e: CancellationException) {
                // A cancellation ends the loop only once the context is no longer active.
                if (!ActiveChecks.isActive(context)) {
                    throw e
                }
                PointerWaits.awaitPointersUp(this, PointerPass.Final)
            }
        }
    }

    suspend fun SequenceScope<Any?>.invoke() {
        when (mode) {
            1 -> {
                // Yields the supplied items until the supplier returns null.
                while (true) {
                    val item = (block as ItemSupplier).invoke() ?: break
                    yield(item)
                }
            }

            else -> {
                // Yields the node, then the nodes of its children's subtrees.
                val node = block as TreeNode
                yield(node)
                // Subtree items are gathered first and then yielded. For a node with children A
                // and B, the output is the node, then A's subtree, then B's subtree.
                val nodes = ArrayList<Any?>()
                for (child in node.children) {
                    for (item in child.subtree) {
                        nodes.add(item)
                    }
                }
                for (item in nodes) {
                    yield(item as TreeNode)
                }
            }
        }
    }
}
