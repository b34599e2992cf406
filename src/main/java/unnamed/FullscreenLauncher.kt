package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.minevel.aiqua.sdk.inapp.ui.InAppHtmlLayout

/**
 * Shows an HTML in-app message over the whole of an activity (TaskRunnable kind 22 posts it): an
 * InAppHtmlLayout, dismissible or not, added to the activity's content.
 */
class FullscreenLauncher(@JvmField val sdkHolder: ApiCallbackHandler) {
    fun launch(activity: Activity, message: InAppMessage2, dismissible: Boolean) {
        val layout = InAppHtmlLayout(activity, message, sdkHolder, dismissible)
        activity.addContentView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
