/*
 * Attaches a cast route picker to an existing menu item by giving it an action provider whose
 * selector filters the routes it offers.
 */
package unnamed

import android.content.Context
import android.view.Menu
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.media.MediaRouteSelector
import com.google.android.gms.cast.CastMediaControlIntent

/** Puts the cast route picker on a screen's menu item. */
object MediaRouteHelper {
    @JvmStatic
    fun setupMenuItem(context: Context, menu: Menu, itemId: Int) {
        // A menu without this item is left untouched.
        val item = menu.findItem(itemId) ?: return
        val provider = MediaRouteActionProvider(context)
        // Only routes that can run the default media receiver application are offered.
        provider.routeSelector = MediaRouteSelector.Builder()
            .addControlCategory(CastMediaControlIntent.categoryForCast(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID))
            .build()
        androidx.core.view.MenuItemCompat.setActionProvider(item, provider)
    }
}
