package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ist.giloo.android.base.v2.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A BaseActivity (v2)'s collection of its view model's events (compiled form: activity,
 * completion, kind), as LifecycleCollector does for a fragment. Kind 0 collects them into the
 * activity's dialogs (EventCollector 0); kind 1 restarts that collection whenever the activity
 * reaches CREATED.
 */
class LifecycleCollectJob(
    private val activity: BaseActivity<*>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // Nothing is collected while the activity has no view model.
            activity.getViewModel()?.state?.collect(EventCollector(0, activity))
        } else {
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                LifecycleCollectJob(activity, null, 0).invoke(this)
            }
        }
    }
}
