// Stand-in for a library's start that the first commit calls by an obfuscated name (the older
// application calls it fv1.setup) and does not otherwise name: it keeps the application.
package unnamed

import android.app.Application

object AppStartup {
    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
