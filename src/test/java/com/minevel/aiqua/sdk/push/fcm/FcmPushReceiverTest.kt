/*
 * Each test sets up FcmContentProvider under its authority, as the system would at the app's
 * start, builds the FcmPushReceiver service and calls onMessageReceived or onNewToken on it. The
 * first reads the two broadcasts the app sent; the others clear the MinevelSdk singleton, run the
 * main looper, then read PushServiceManager's token map and the "profileAsString" preference, or
 * the single pending job. The provider must be set up before the receiver is built, in every test.
 */
package com.minevel.aiqua.sdk.push.fcm

import android.app.Application
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import android.app.job.JobScheduler
import android.content.Context
import android.os.Looper
import com.minevel.aiqua.sdk.SilentPushEventJobService
import com.minevel.aiqua.sdk.push.PushServiceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MinevelSdk
import unnamed.PushService
import unnamed.SdkUtils

/**
 * The push SDK's provider registers at the app's start; a Firebase message and a new token then
 * reach the SDK's push manager as broadcasts kept inside the app's package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FcmPushReceiverTest {
    @Test
    fun forwardsMessagesAndTokensInsideThePackage() {
        val app = RuntimeEnvironment.getApplication()
        // The system creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FcmContentProvider::class.java, "ist.giloo.android.minevel.fcm")
        val receiver = Robolectric.buildService(FcmPushReceiver::class.java).create().get()
        val bundle = Bundle().apply {
            putString("from", "1234")
            putString("google.message_id", "m1")
            putString("message", "{\"source\":\"QG\"}")
        }

        receiver.onMessageReceived(RemoteMessage(bundle))
        // Called after the message, so the message's broadcast is at index 0 and the token's at 1.
        receiver.onNewToken("tok-1")

        // Every broadcast the app sent, in order; exactly two means nothing else was broadcast.
        val sent = shadowOf(app).broadcastIntents
        assertEquals(2, sent.size)
        val message = sent[0]
        assertEquals("com.minevel.common.push.PushHandler_RECEIVE_MESSAGE", message.action)
        // The package is the app's own, not null, so the broadcast is explicit.
        assertEquals(app.packageName, message.`package`)
        assertEquals("Firebase", message.getStringExtra("push_service"))
        // The message's data arrives as a serializable HashMap, with the raw payload under
        // "message".
        val data = message.getSerializableExtra("message_data") as HashMap<*, *>
        assertEquals("{\"source\":\"QG\"}", data["message"])
        val token = sent[1]
        assertEquals("com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED", token.action)
        assertEquals("tok-1", token.getStringExtra("token"))
    }

    @Test
    fun aNewTokenReachesThePushManagerAndTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FcmContentProvider::class.java, "ist.giloo.android.minevel.fcm")
        MinevelSdk.instance = null // the SDK keeps the application it was made with
        // The token that the SDK's registration fetched at its start.
        PushServiceManager.deviceTokens[PushService.Firebase] = "tok-0"
        val receiver = Robolectric.buildService(FcmPushReceiver::class.java).create().get()

        receiver.onNewToken("tok-2")
        // Lets any work posted to the main looper run before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("tok-2", PushServiceManager.deviceTokens[PushService.Firebase])
        // The profile text must now contain the new token.
        assertTrue(SdkUtils.getStringPreference(app, "profileAsString", "")!!.contains("tok-2"))
    }

    @Test
    fun aSilentPushOfEventsStartsTheEventsJob() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FcmContentProvider::class.java, "ist.giloo.android.minevel.fcm")
        MinevelSdk.instance = null // the SDK keeps the application it was made with
        val receiver = Robolectric.buildService(FcmPushReceiver::class.java).create().get()

        receiver.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "1234")
            // Here source, type and events are top-level data keys, not inside a "message" JSON
            // string as in the first test.
            putString("source", "QG")
            putString("type", "event")
            putString("events", "[{\"event\":\"update_inapps\"}]")
        }))
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one pending job, for SilentPushEventJobService, with the events string passed on
        // unchanged in its extras.
        val job = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.single()
        assertEquals(SilentPushEventJobService::class.java.name, job.service.className)
        assertEquals("[{\"event\":\"update_inapps\"}]", job.extras.getString("events"))
    }
}
