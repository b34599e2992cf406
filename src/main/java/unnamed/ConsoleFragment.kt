/*
 * Builds a text view with padding on all four sides and one line for each stored id, the label
 * before the value read from CacheStorage.
 */
package unnamed

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The campaign SDK console's session page: the visitor, session and page ids that the SDK keeps. */
@Suppress("DEPRECATION")
class ConsoleFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val cache = CacheStorage(inflater.context)
        val text = TextView(inflater.context)
        val padding = Dimens.scaleDimension(16)
        text.setPadding(padding, padding, padding, padding)
        // An id with no stored string shows "-". For example, an empty cache gives "uuid: -",
        // "usid: -" and "sid: -" joined by newlines.
        text.text = listOf("uuid" to "aiDealUuid", "usid" to "aiDealUsid", "sid" to "aiDealSid")
            .joinToString("\n") { (label, key) -> "$label: ${cache.getString(key) ?: "-"}" }
        return text
    }
}
