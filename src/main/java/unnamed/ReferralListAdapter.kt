/*
 * Shows each visit as one padded TextView with its landing path and visit time on two lines.
 * Setting items does not redraw the list, so whoever sets it must notify the adapter, as
 * ReferralResultObserver does.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import ist.giloo.android.data.model.request.RecordReferralLogsRequest

/** The referral log's rows: where each visit through the member's links landed, and when. */
class ReferralListAdapter : BaseAdapter() {
    var items: List<RecordReferralLogsRequest.Visit> = emptyList()
    var listener: ReferralAdapterListener? = null

    class RowHolder(val text: TextView) : BaseViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val text = TextView(parent.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    /**
     * The cast holds because onCreateViewHolder only ever makes a RowHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val visit = items[position]
        (holder as RowHolder).text.text = visit.landingPath + "\n" + visit.visitedAt
    }
}
