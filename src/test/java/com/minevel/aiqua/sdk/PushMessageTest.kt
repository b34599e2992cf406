/*
 * Drives the SDK's notification path under Robolectric: a Firebase message goes to
 * MyFirebaseMessagingService, whose queued job is checked on the JobScheduler but not run by it;
 * the tests instead hand the same work straight to NotificationJobIntentService through runJob. A
 * notification's content or delete intent is then fed back through
 * NotificationInterceptionActivity or NotificationInterceptionProcessor and run again as job work.
 * Results are read from the NotificationManager and application shadows, the pending jobs, a
 * preference and a local HTTP server's request count.
 */
package com.minevel.aiqua.sdk

import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService
import com.google.firebase.messaging.RemoteMessage
import com.sun.net.httpserver.HttpServer
import ist.giloo.android.firebase.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SdkUtils
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/**
 * A QG push reaches the app's messaging service, which queues it for the SDK's job service; the
 * job shows the notification, and its tap, through the interception activity, opens the deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushMessageTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun freshQueues() {
        // JobIntentService keeps each service's queue, with the JobScheduler of the app that first
        // used it, for the life of the process; each test has an app of its own.
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }
            .get(null) as HashMap<*, *>).clear()
    }

    /**
     * Builds and creates the job service and calls its e with the intent, so the work runs at
     * once, without the scheduler.
     */
    private fun runJob(work: Intent) =
        Robolectric.buildService(NotificationJobIntentService::class.java).create().get().e(work)

    @Test
    fun qgMessageShowsANotificationWhoseTapOpensItsLink() {
        // Source "QG" marks the push for the SDK (a message from another source queues nothing,
        // see the last test); deepLink is what the tap must open.
        val payload = "{\"source\":\"QG\",\"type\":\"basic\",\"notificationId\":42,\"title\":\"New episode\"," +
            "\"message\":\"River Towns is out\",\"deepLink\":\"exampleapp://episodes/7\"}"
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The payload travels under the "message" key, next to Firebase's "from" and
        // "google.message_id".
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "1234"); putString("google.message_id", "m1"); putString("message", payload)
        }))
        // Exactly one pending job, for NotificationJobIntentService: the messaging service only
        // queues the push.
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertEquals(NotificationJobIntentService::class.java.name, jobs.single().service.className)

        // The pending job is not run by the scheduler here; the same work, action "QG" with the
        // payload, is run directly.
        runJob(Intent(app, NotificationJobIntentService::class.java).setAction("QG").putExtra("message", payload))

        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val shown = manager.allNotifications.single()
        assertEquals("New episode", shown.extras.getString("android.title"))
        // The intent the content PendingIntent wraps, which is what a tap on the notification
        // sends.
        val tap = shadowOf(shown.contentIntent).savedIntent
        // Creating the interception activity with the tap's intent stands for the tap; its work is
        // then run as a job.
        Robolectric.buildActivity(NotificationInterceptionActivity::class.java, tap).create()
        // Same action and extras as the tap, retargeted to the job service.
        val work = Intent(tap).setClass(app, NotificationJobIntentService::class.java)
        runJob(work)

        // The activity the job started must carry the deep link, and the tapped notification must
        // be gone.
        val opened = shadowOf(app).nextStartedActivity
        assertNotNull(opened)
        assertEquals("exampleapp://episodes/7", opened.dataString)
        assertTrue(manager.allNotifications.isEmpty())
    }

    @Test
    fun dismissingTheNotificationShowsItsDripPush() {
        // The first notification (43) carries a second one (44) under qgDripPush.
        val payload = "{\"source\":\"QG\",\"type\":\"basic\",\"notificationId\":43,\"title\":\"First\",\"message\":\"a\"," +
            "\"qgDripPush\":{\"source\":\"QG\",\"type\":\"basic\",\"notificationId\":44,\"title\":\"Second\",\"message\":\"b\"}}"
        runJob(Intent(app, NotificationJobIntentService::class.java).setAction("QG").putExtra("message", payload))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The delete intent's saved intent is what swiping the notification away sends.
        val dismissed = shadowOf(manager.allNotifications.single().deleteIntent).savedIntent

        val scheduler = app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Emptied so the single pending job checked next can only be the one the processor queued.
        scheduler.cancelAll()
        NotificationInterceptionProcessor().onReceive(app, dismissed)
        assertEquals(NotificationJobIntentService::class.java.name, scheduler.allPendingJobs.single().service.className)
        runJob(Intent(dismissed).setClass(app, NotificationJobIntentService::class.java))
        // The first notification goes; its drip push (id 44) is queued to be shown next.
        assertTrue(manager.allNotifications.isEmpty())
        // The "dp" preference must hold 44, the drip push's notificationId.
        assertEquals(44L, SdkUtils.getLongPreference(app, 0L, "dp"))
    }

    @Test
    fun aPictureWhoseHostFailsOnceIsAskedForAgain() {
        // Real PNG bytes from the app's resources, served as the big picture.
        val png = File("src/main/res/drawable/close_button.png").readBytes()
        val asked = AtomicInteger()
        // Port 0 lets the system pick a free loopback port; the payload reads it back from
        // host.address.
        val host = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // the image's host is busy at the first request
        host.createContext("/") { exchange ->
            if (asked.getAndIncrement() == 0) exchange.sendResponseHeaders(503, -1) else {
                // From the second request on (counter 1 and up) the host answers 200 with the PNG;
                // the first got 503 with no body (-1).
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.write(png)
            }
            // Closing the exchange ends the response in both branches.
            exchange.close()
        }
        host.start()
        // bigImageUrl points at the local host, so the job's image fetch reaches it.
        val payload = "{\"source\":\"QG\",\"type\":\"basic\",\"notificationId\":45,\"title\":\"Picture\",\"message\":\"c\"," +
            "\"bigImageUrl\":\"http://127.0.0.1:${host.address.port}/big.png\"}"
        try {
            runJob(Intent(app, NotificationJobIntentService::class.java).setAction("QG").putExtra("message", payload))
        } finally {
            // Stops the host even when the job throws; 2 requests then mean one failure and
            // exactly one retry, no third.
            host.stop(0)
        }
        // the retry asks the host again and gets the picture
        assertEquals(2, asked.get())
    }

    @Test
    fun messagesFromOtherSourcesAreLeftAlone() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // Source "other", not "QG": no job may be queued.
            putString("from", "1234"); putString("message", "{\"source\":\"other\"}")
        }))
        assertTrue((app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs.isEmpty())
    }
}
