package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import kotlin.jvm.internal.FunctionBase
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/**
 * Kind 0: the episode page's snackbar host. Kind 3: the tag section's chips, each handing its tag
 * to the section's handler; the chips' height is kept to tell when the tags wrap.
 */
class SectionContent(private val first: Any?, private val second: Any?, private val activity: Any?, private val fourth: Any?,
                     private val kind: Int) : Function3<Any?, Composer, Int, Unit>, Function2<Composer, Int, Unit>, FunctionBase<Unit> {
    // Compose checks a block's arity before calling it: the snackbar host takes no argument, the chips their row.
    override val arity: Int get() = if (kind == 0) 2 else 3

    override fun invoke(composer: Composer, changed: Int) {
        composer.compose { SnackbarHost(first as SnackbarHostState) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind == 0) return invoke(composer, changed)
        val host = second as FilmDetailActivity
        val onTagClick = activity as Function1<Any?, *>
        val rowHeight = fourth as IntStateHolder
        (scope as FlowRowScope).run {
            for (tag in first as List<Tag>) {
                host.TagChip(tag, { onTagClick.invoke(tag) }, Modifier.onSizeChanged { rowHeight.setIntValue(it.height) }, composer, 0)
            }
        }
    }
}
