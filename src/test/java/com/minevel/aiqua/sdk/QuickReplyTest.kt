/*
 * Each test clears JobIntentService's per-class queue map and the MinevelSdk singleton, shows a
 * "fetchPhone" push through NotificationJobIntentService, feeds the notification's content intent
 * through NotificationInterceptionActivity and runs that work as a job too. The activity the job
 * starts must be QuickReplyActivity, which is then set up so its row exists. Typing into the row's
 * input drives which of send and cancel are visible, whether the activity finishes, and whether a
 * qgPhoneNumber ends up in the "profileAsString" preference.
 */
package com.minevel.aiqua.sdk

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.app.JobIntentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.MinevelSdk
import unnamed.SdkUtils

/**
 * A "fetchPhone" push: its tap opens the quick reply, whose send button shows once the number has
 * ten digits and saves it to the SDK's profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuickReplyTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Same reason as in PushMessageTest: the queue map outlives the app the first test used.
     */
    @Before
    fun freshSdk() {
        (JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }
            .get(null) as HashMap<*, *>).clear()
        MinevelSdk.instance = null // the SDK keeps the application it was made with
    }

    /**
     * Runs the work straight on the job service, without the scheduler.
     */
    private fun runJob(work: Intent) =
        Robolectric.buildService(NotificationJobIntentService::class.java).create().get().e(work)

    /** Shows the push, taps it and returns the quick reply that the tap opens. */
    private fun openQuickReply(type: String): QuickReplyActivity {
        // Only the type varies; notificationId 51 is what the shown notification is posted under.
        val payload = "{\"source\":\"QG\",\"type\":\"$type\",\"notificationId\":51,\"title\":\"Stay in touch\",\"message\":\"Your number?\"}"
        runJob(Intent(app, NotificationJobIntentService::class.java).setAction("QG").putExtra("message", payload))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        Robolectric.buildActivity(NotificationInterceptionActivity::class.java, tap).create()
        runJob(Intent(tap).setClass(app, NotificationJobIntentService::class.java))
        val opened = shadowOf(app).nextStartedActivity
        // The job must have started QuickReplyActivity; the !! fails the test when the started
        // intent has no component.
        assertEquals(QuickReplyActivity::class.java.name, opened.component!!.className)
        // setup runs create, start and resume, so the row's views exist before they are read.
        return Robolectric.buildActivity(QuickReplyActivity::class.java, opened).setup().get()
    }

    /** The reply's row: its input, send and cancel. */
    private fun row(activity: QuickReplyActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup

    @Test
    fun aPhonePushsTapTakesTheNumberIntoTheProfile() {
        val reply = openQuickReply("fetchPhone")
        val input = row(reply).getChildAt(0) as EditText
        val send = row(reply).getChildAt(1)
        val cancel = row(reply).getChildAt(2)
        // Six digits: send stays invisible.
        input.setText("555123")
        assertEquals(View.INVISIBLE, send.visibility)
        input.setText("555-123-45") // ten characters but no number: the reply stays open to be corrected
        send.performClick()
        assertFalse(reply.isFinishing)
        // Ten digits: send shows and cancel hides.
        input.setText("5551234567")
        assertEquals(View.VISIBLE, send.visibility)
        assertEquals(View.INVISIBLE, cancel.visibility)

        send.performClick()
        assertTrue(reply.isFinishing)
        // The number is stored unquoted, as a JSON number, under qgPhoneNumber.
        assertTrue(SdkUtils.getStringPreference(app, "profileAsString", "")!!.contains("\"qgPhoneNumber\":5551234567"))
    }

    @Test
    fun theKeyboardsSendWithAShortNumberCancels() {
        val reply = openQuickReply("fetchPhone")
        val input = row(reply).getChildAt(0) as EditText
        // Only four digits: the keyboard's send closes the reply without saving anything.
        input.setText("5551")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
        assertTrue(reply.isFinishing)
        assertFalse(SdkUtils.getStringPreference(app, "profileAsString", "")!!.contains("qgPhoneNumber"))
    }
}
