package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's legacy SharedPreferences file ("GilooIPref"), opened once at start by GilooApplication. */
object Preferences {
    @JvmStatic
    var prefs: SharedPreferences? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        prefs = context.getSharedPreferences("GilooIPref", Context.MODE_PRIVATE)
    }
}
