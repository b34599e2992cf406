package unnamed

import android.view.View

/** What a bounds check asks of a list's layout: its children and where the content and each child start and end. */
interface ChildBoundsCallback {
    fun getChildAtPosition(index: Int): View?

    fun getContentStart(): Int

    fun getContentEnd(): Int

    fun getDecoratedStart(view: View): Int

    fun getDecoratedEnd(view: View): Int
}
