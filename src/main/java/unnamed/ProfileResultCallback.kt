package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * What the member profile does when a screen it opened comes back with a result (kind 0 login,
 * 1 follow list, 2 block, 3 profile edit): a confirmed change reloads the profile.
 */
class ProfileResultCallback(private val fragment: ProfileContentFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) fragment.loadProfile()
    }
}
