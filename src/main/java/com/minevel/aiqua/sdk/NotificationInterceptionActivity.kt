/*
 * Receives notification intents and drops any that PushIntentChecker rejects. Accepted intents
 * have their action and extras forwarded as work to NotificationJobIntentService. finish() sits in
 * the finally block, so the activity closes on every path, including the early return and any
 * caught Exception.
 */
package com.minevel.aiqua.sdk

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import unnamed.PushIntentChecker
import unnamed.logger

class NotificationInterceptionActivity : Activity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            if (!PushIntentChecker.isSdkIntent(intent.action, intent.extras)) {
                return
            }
            val deepLink = intent.getStringExtra("deepLink")
            logger.log("deepLink: %s", deepLink)
            // When a deepLink extra exists, pn=true is put on this intent before its extras are
            // read below, so the queued work also receives it. The parsed scheme is only logged.
            if (intent.hasExtra("deepLink")) {
                val uri = Uri.parse(deepLink)
                logger.log("scheme: %s, %b", uri.scheme, "notify" == uri.scheme)
                intent.putExtra("pn", true)
            }
            val action = intent.action
            val extras = intent.extras
            val work = Intent(this, NotificationJobIntentService::class.java)
            if (action != null) {
                work.action = action
            }

            if (extras != null) {
                work.putExtras(extras)
            }

            NotificationJobIntentService.enqueueWork(this, work)
        } catch (e: Exception) {
            logger.error(e, "Exception")
        } finally {
            finish()
        }
    }
}
