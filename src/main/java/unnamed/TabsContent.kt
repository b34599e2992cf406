package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The tabs of a tab row, one per title; choosing one hands its index to the listener. */
class TabsContent(private val selected: Int, private val onTabSelected: Any, private val titles: List<String>) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val select = onTabSelected as Function1<Any?, Any?>
        composer.compose {
            titles.forEachIndexed { index, title ->
                Tab(selected = index == selected, onClick = { select.invoke(index) }, text = { Text(title) })
            }
        }
    }
}
