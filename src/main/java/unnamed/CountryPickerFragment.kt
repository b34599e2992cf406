package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * The older login screen's country list: every country by its name in the device's language; a
 * picked one is handed back as the fragment result "countryPicker" (its ISO code under
 * "countryCode") and the page closes.
 */
class CountryPickerFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val codes = Locale.getISOCountries().sortedBy { Locale("", it).displayCountry }
        val names = codes.map { Locale("", it).displayCountry }
        return ListView(inflater.context).apply {
            adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, names)
            setOnItemClickListener { _, _, position, _ ->
                parentFragmentManager.setFragmentResult("countryPicker", bundleOf("countryCode" to codes[position]))
                parentFragmentManager.popBackStack()
            }
        }
    }
}
