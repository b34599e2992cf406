/*
 * On first use, builds a vertical list with one padded row per ReportReason, in declaration order,
 * and wraps it in a DialogWrapper.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

/** The sheet that lists the report reasons; choosing one tells the listener. */
class ReportSheet(private val context: Context, private val listener: ReportListener) {
    val dialogLazy: Lazy<DialogWrapper> = lazy {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (reason in ReportReason.values()) {
            list.addView(TextView(context).apply {
                text = reason.label
                // These padding values are in pixels, because setPadding takes pixels.
                setPadding(48, 36, 48, 36)
                // Tapping a row only tells the listener; nothing here dismisses the sheet.
                setOnClickListener { listener.onReportSelected(reason) }
            })
        }
        DialogWrapper(context, list)
    }
}
