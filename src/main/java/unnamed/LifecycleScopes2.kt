package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The scope of a view model or a lifecycle owner, under the other names that the files call. */
object LifecycleScopes2 {
    /** An error detail whose message is cut to at most maxLength characters (the analytics collector's size limit). */
    @JvmStatic
    fun limitSize(detail: com.bitmovin.analytics.features.errordetails.ErrorDetail, maxLength: Int): com.bitmovin.analytics.features.errordetails.ErrorDetail {
        val message = detail.message ?: return detail
        return if (message.length <= maxLength) detail
        else com.bitmovin.analytics.features.errordetails.ErrorDetail(detail.code, message.substring(0, maxLength))
    }

    /**
     * The cells of a month-paged date list from index from on, each day with its month's key
     * (the unused arguments stand for a filter and a limit that no caller gives).
     */
    @JvmStatic
    fun collectPage(paginator: Paginator, filter: Any?, from: Int, limit: Any?): List<Page> =
        paginator.dates.drop(from).map { Page(it, Page.monthKey(it)) }

    @JvmStatic
    fun scopeOf(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun scope(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun scopeFor(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun getScope(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun lifecycleScope(owner: Any): CoroutineScope = CoroutineScopes.scopeOf(owner)

    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** A pointer change that went down in this frame, consumed or not. */
    @JvmStatic
    fun isTracked(change: ImageEntry): Boolean = !change.invalidated && change.attached

    /** The pointer's movement since the last frame, packed as two floats; zero when consumed unless ignoreConsumed. */
    @JvmStatic
    fun getMeasuredValue(change: ImageEntry, ignoreConsumed: Boolean): Long {
        if (change.consumed && !ignoreConsumed) return 0L
        val dx = java.lang.Float.intBitsToFloat((change.nodeId shr 32).toInt()) - java.lang.Float.intBitsToFloat((change.previousPosition shr 32).toInt())
        val dy = java.lang.Float.intBitsToFloat(change.nodeId.toInt()) - java.lang.Float.intBitsToFloat(change.previousPosition.toInt())
        return (java.lang.Float.floatToRawIntBits(dx).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(dy).toLong() and 0xffffffffL)
    }

    /** The layout node that holds a modifier node (Compose's requireLayoutNode); throws when the node is not attached. */
    @JvmStatic
    fun requireLayoutNode(node: Any): LayoutNode = NodeTraversal.findLayoutNode(node as BaseNode)

    /** Takes the last node off a stack of nodes still to visit, or null when there is none (Compose's MutableVector.popOrNull). */
    @JvmStatic
    fun popOrNull(vector: ObjectVector?): BaseNode? =
        if (vector == null || vector.size == 0) null else vector.removeAt(vector.size - 1) as BaseNode?
}
