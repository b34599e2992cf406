package unnamed

import android.content.Context

/** The application's context, for code that has no screen at hand (the player's tracking). */
object AppContextProvider {
    @JvmStatic
    val context: Context
        get() = AppDataSource.getInstance().context

    @JvmStatic
    fun getAppContext(): Context = context
}
