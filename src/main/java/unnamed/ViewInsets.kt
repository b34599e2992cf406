package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** AndroidX ViewCompat's insets calls under the short names that the merged listeners call. */
object ViewInsets {
    @JvmStatic
    fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = ViewCompat.onApplyWindowInsets(view, insets)

    @JvmStatic
    fun dispatchInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = ViewCompat.dispatchApplyWindowInsets(view, insets)
}

/** The insets themselves (WindowInsetsCompat keeps its implementation private). */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this

fun WindowInsetsCompat.left(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).left

fun WindowInsetsCompat.top(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).top

fun WindowInsetsCompat.right(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).right

fun WindowInsetsCompat.bottom(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).bottom

/** A copy whose system bar insets are the given sides. */
fun WindowInsetsCompat.withInsets(left: Int, top: Int, right: Int, bottom: Int): WindowInsetsCompat =
    WindowInsetsCompat.Builder(this)
        .setInsets(WindowInsetsCompat.Type.systemBars(), androidx.core.graphics.Insets.of(left, top, right, bottom))
        .build()
