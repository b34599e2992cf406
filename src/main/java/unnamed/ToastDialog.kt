package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import ist.giloo.android.R

/**
 * The app's toast: a snackbar on the screen of [rootView] that shows [message] in the app's own
 * layout, with a close button, [bottomMargin] pixels above the bottom. A tap on it disables it
 * and runs [callback].
 */
class ToastDialog(
    activity: Context,
    rootView: View,
    message: String,
    bottomMargin: Int?,
    callback: View.OnClickListener?
) {
    /** The snackbar, made on first use. */
    @JvmField
    val behaviorLazy = LazyField { SheetBehavior(Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)) }

    @JvmField
    val binding = ToastBinding()

    init {
        val layout = LayoutInflater.from(activity).inflate(R.layout.layout_component_holder, null, false)
        layout.findViewById<TextView>(R.id.txt_message)!!.text = message
        layout.findViewById<ImageButton>(R.id.img_close)!!.setOnClickListener {
            (behaviorLazy.value as SheetBehavior).setState(3)
        }
        binding.button = layout
        layout.setOnClickListener {
            layout.isEnabled = false
            callback?.onClick(layout)
        }
        val bar = (behaviorLazy.value as SheetBehavior).snackbar.view as Snackbar.SnackbarLayout
        bar.findViewById<View>(com.google.android.material.R.id.snackbar_text)!!.visibility = View.INVISIBLE
        bar.setBackgroundColor(Color.TRANSPARENT)
        val side = (16 * activity.resources.displayMetrics.density).toInt()
        bar.setPadding(side, 0, side, bottomMargin ?: 0)
        bar.addView(layout, 0)
    }

    fun show() {
        (behaviorLazy.value as SheetBehavior).snackbar.show()
    }
}
