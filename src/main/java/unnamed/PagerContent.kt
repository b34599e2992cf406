package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer

/** One page of a pager: the list's item at that page, composed by the screen's block. */
class PagerContent(private val list: List<*>, private val content: ComposableBlock) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        content.invoke(list[page], composer, 0)
    }
}
