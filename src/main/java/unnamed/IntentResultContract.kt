/*
 * Forwards both steps of an activity-result contract to one held StartActivityForResult:
 * createIntent passes the caller's intent through, and parseResult wraps the result code and
 * returned intent in an ActivityResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** AndroidX's StartActivityForResult contract (kind 1): starts the intent and hands back its result. */
class IntentResultContract(private val kind: Int) : ActivityResultContract<Intent, ActivityResult>() {
    private val contract = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = contract.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = contract.parseResult(resultCode, intent)
}
