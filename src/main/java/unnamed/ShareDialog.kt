package unnamed

import android.content.Context
import android.content.Intent
import android.widget.TextView
import ist.giloo.android.R

/**
 * A member profile's share sheet: the app's share text, and a tap on it hands the text to the
 * system's share chooser. ProfileClickListener (kind 14) shows it once.
 */
class ShareDialog(val context: Context) {
    @JvmField
    val dialogLazy = LazyField {
        LoadingDialog2(context).apply {
            val text = TextView(context)
            val pad = DensityUtil.dpToPx(16.0f)
            text.setPadding(pad, pad, pad, pad)
            val shareText = SettingsStore.getInstance(context).shareText
            text.text = shareText.ifEmpty { context.getString(R.string.app_name) }
            text.setOnClickListener {
                dismiss()
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.text.toString())
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            setContentView(text)
        }
    }
}
