package androidx.core.app

import android.content.Context
import android.content.Intent

/**
 * The push SDK's job service: AndroidX's JobIntentService (a JobScheduler job from Android O,
 * a started service before), whose work handler is [e]. [b] queues a work intent for the service
 * that the intent names, under the SDK's one job id.
 */
abstract class AiquaJobIntentService : JobIntentService() {
    abstract fun e(work: Intent)

    override fun onHandleWork(intent: Intent) {
        e(intent)
    }

    companion object {
        private const val JOB_ID = 1000

        @JvmStatic
        fun b(context: Context, work: Intent) {
            enqueueWork(context, work.component!!, JOB_ID, work)
        }
    }
}
