package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/** The app's manifest entry, with its meta-data, as the campaign SDK reads its settings from it. */
class ManifestReader(application: Application) {
    val applicationInfo: ApplicationInfo =
        application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
}
