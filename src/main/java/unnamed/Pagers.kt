package unnamed

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer

/** A pager state remembered in composition, whose page count the provider gives. */
object Pagers {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberState(pageCount: Function0<*>, composer: Composer, changed: Int, defaults: Int): PagerHolder {
        var holder: PagerHolder? = null
        composer.compose {
            val state = rememberPagerState { (pageCount.invoke() as Number).toInt() }
            holder = androidx.compose.runtime.remember(state) { PagerHolder(state) }
        }
        return holder!!
    }
}
