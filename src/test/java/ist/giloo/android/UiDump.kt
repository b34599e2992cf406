package ist.giloo.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.mediarouter.app.MediaRouteButton

/** Reads a view hierarchy as a person sees it: visible texts of views and of Compose content; clicks by text or content description. */
object UiDump {
    /** Draws [root] into a bitmap of its size: Compose measures and lays out its content when it draws. */
    @JvmStatic
    fun draw(root: View): Bitmap =
        Bitmap.createBitmap(Math.max(1, root.width), Math.max(1, root.height), Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

    @JvmStatic
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        walk(root, {
            if (it is TextView && it.text.isNotEmpty()) out.add(it.text.toString())
            if (it is MediaRouteButton) out.add("[cast button]") // an icon with no text, shown while a cast session runs
            false
        }, { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            false
        })
        return out
    }

    /** Clicks the visible view or Compose node that shows [text], or has it as content description, when it is enabled; false when none does. */
    @JvmStatic
    fun clickText(root: View, text: String): Boolean = target(root, text)?.let { enabled(it) && click(it) } ?: false

    /** What a tap on [text] (shown, or a content description) reaches: the [nth] view or Compose node showing it that has a click up its tree; null when none. */
    @JvmStatic
    @JvmOverloads
    fun target(root: View, text: String, nth: Int = 1): Any? {
        var found: Any? = null
        val seen = HashSet<Any>() // an icon button's description and its label reach one click
        walk(root, { v ->
            found = if ((v is TextView && v.text.toString() == text) || v.contentDescription?.toString() == text) clickable(v) else null
            found?.let { seen.add(it) && seen.size == nth } == true
        }, { node ->
            val shows = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            found = if (shows) generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } else null
            found?.let { seen.add((it as SemanticsNode).id) && seen.size == nth } == true
        })
        return if (seen.size == nth) found else null
    }

    @JvmStatic
    fun enabled(target: Any): Boolean =
        if (target is SemanticsNode) SemanticsProperties.Disabled !in target.config else (target as View).isEnabled

    /** Clicks [target]: a Compose node's click action, a list row's item click, else the view's click. */
    @JvmStatic
    fun click(target: Any): Boolean {
        if (target is SemanticsNode) return target.config[SemanticsActions.OnClick].action?.invoke() == true
        val v = target as View
        val list = v.parent as? AdapterView<*>
        if (list == null || v.isClickable) return v.performClick()
        val position = list.getPositionForView(v)
        return list.performItemClick(v, position, list.getItemIdAtPosition(position))
    }

    /** The nearest view up from [view] that takes a click: a clickable one or a list's row; null when none. */
    private fun clickable(view: View): View? {
        var v: View? = view
        while (v != null && !v.isClickable && v.parent !is AdapterView<*>) v = v.parent as? View
        return v
    }

    private fun walk(v: View, onView: (View) -> Boolean, onNode: (SemanticsNode) -> Boolean): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (onView(v)) return true
        if (v is ViewRootForTest && nodes(v.semanticsOwner.unmergedRootSemanticsNode, onNode)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i), onView, onNode)) return true
        return false
    }

    private fun nodes(node: SemanticsNode, onNode: (SemanticsNode) -> Boolean): Boolean =
        onNode(node) || node.children.any { nodes(it, onNode) }
}
