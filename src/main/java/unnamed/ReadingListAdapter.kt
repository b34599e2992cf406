/*
 * One adapter serves two lists, chosen by the kind fixed at construction, which decides both the
 * row view and how a row is bound. For kind 0, items must hold SettingItem objects, and for kind
 * 1, Reading objects, or the casts in binding fail. Taps reach outside only through the fragment
 * (kind 1) and the callback's presenter (kind 0), both set after construction.
 */
package unnamed

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.data.model.bean.Reading
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity

/**
 * Kind 1: an episode's readings, one a row with its title (the episode's readings tab); a tapped
 * reading opens its page. Kind 0: the settings list's rows (SettingItem), each a switch that the
 * list's presenter saves.
 */
class ReadingListAdapter(val kind: Int) : RecyclerView.Adapter<ReadingListAdapter.RowHolder>() {
    @JvmField var items: List<Any> = emptyList()
    var fragment: Fragment? = null
    @JvmField var callback: MovieSettingsFragment? = null

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // SwitchCompat is itself a TextView, so one holder type fits both kinds.
        val text = if (kind == 0) SwitchCompat(parent.context) else TextView(parent.context)
        val pad = DensityUtil.dpToPx(8.0f)
        text.setPadding(pad, pad, pad, pad)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        if (kind == 0) {
            val item = items[position] as SettingItem
            val switch = holder.text as SwitchCompat
            // Dropping the old listener first keeps the isChecked assignment on a recycled row
            // from saving the previous item's value.
            switch.setOnCheckedChangeListener(null)
            switch.text = item.title
            switch.isChecked = item.enable
            switch.setOnCheckedChangeListener { _, on ->
                item.enable = on
                // The position is read when the switch flips, not captured at bind time.
                callback?.presenter?.saveSetting(holder.bindingAdapterPosition, on)
            }
            return
        }
        val reading = items[position] as Reading
        holder.text.text = reading.title
        holder.text.setOnClickListener {
            val host = fragment ?: return@setOnClickListener
            host.startActivity(Intent(host.requireContext(), ReadingDetailActivity::class.java).putExtra("readingId", reading.id))
        }
    }
}
