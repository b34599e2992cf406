package ist.giloo.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Reads a view hierarchy as a person sees it: visible texts of views and of Compose content; clicks by text. */
object UiDump {
    /** Draws [root] into a bitmap of its size: Compose measures and lays out its content when it draws. */
    @JvmStatic
    fun draw(root: View): Bitmap =
        Bitmap.createBitmap(Math.max(1, root.width), Math.max(1, root.height), Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }

    @JvmStatic
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        walk(root, { out.add(it.text.toString()); false }, { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            false
        })
        return out
    }

    /** Clicks the visible view or Compose node that shows [text]; false when none does. */
    @JvmStatic
    fun clickText(root: View, text: String): Boolean =
        walk(root, { it.text.toString() == text && clickUp(it) }, { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && clickUp(node)
        })

    private fun clickUp(view: View): Boolean {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return (v ?: view).performClick()
    }

    private fun clickUp(start: SemanticsNode): Boolean {
        var node: SemanticsNode? = start
        while (node != null) {
            val action = node.config.getOrNull(SemanticsActions.OnClick)?.action
            if (action != null) return action.invoke()
            node = node.parent
        }
        return false
    }

    private fun walk(v: View, onText: (TextView) -> Boolean, onNode: (SemanticsNode) -> Boolean): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is TextView && v.text.isNotEmpty() && onText(v)) return true
        if (v is ViewRootForTest && nodes(v.semanticsOwner.unmergedRootSemanticsNode, onNode)) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (walk(v.getChildAt(i), onText, onNode)) return true
        return false
    }

    private fun nodes(node: SemanticsNode, onNode: (SemanticsNode) -> Boolean): Boolean =
        onNode(node) || node.children.any { nodes(it, onNode) }
}
