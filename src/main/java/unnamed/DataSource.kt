package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow

/**
 * kotlinx.coroutines' combine of two flows in its compiled form (the flows, the suspend lambda
 * that takes one value of each, kind): emits the lambda's answer for each latest pair of values,
 * once both flows have given one. Merged: kind 10 is the subtitle list's view binding
 * (SubtitleTrackListFragment: its root, close button and list), which emits nothing.
 */
class DataSource(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: Any,
    private val kind: Int,
) : Flow<Any?> {
    @JvmField var root: Any? = null
    @JvmField var closeButton: Any? = null
    @JvmField var list: Any? = null

    constructor(root: Any, closeButton: Any, list: Any, kind: Int) : this(emptyFlow<Any?>(), emptyFlow<Any?>(), { _: Any?, _: Any? -> null }, kind) {
        this.root = root
        this.closeButton = closeButton
        this.list = list
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second, transform as suspend (Any?, Any?) -> Any?).collect(collector)
    }
}
