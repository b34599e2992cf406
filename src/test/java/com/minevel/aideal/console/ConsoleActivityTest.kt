/*
 * Configures a fresh AiDeal, gives it a server reply through onReply, and only then builds
 * ConsoleActivity, so the console can show that reply. Clicking the session entry and running the
 * pending fragment transactions puts the session page into the frame, whose first child is the
 * TextView being checked.
 */
package com.minevel.aideal.console

import android.app.Application
import android.view.View
import android.widget.TextView
import com.minevel.AiDeal
import com.minevel.aideal.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The campaign console's session page shows the ids that the campaign server last replied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsoleActivityTest {
    /**
     * Saved before the test so tearDown restores it once configure has replaced it.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() = Thread.setDefaultUncaughtExceptionHandler(handler) // configure installs the SDK's crash reporter

    @Test
    fun sessionPageShowsTheRepliedIds() {
        AiDeal.INSTANCE = null
        AiDeal.getInstance().configure(RuntimeEnvironment.getApplication(), "k1")
        // uuid u1, usid s1 and sid p1 are the three values the session page must list.
        AiDeal.getInstance().onReply(JSONObject("{\"uuid\":\"u1\",\"usid\":\"s1\",\"sid\":\"p1\"}"))
        val activity = Robolectric.buildActivity(ConsoleActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.txtSession)!!.performClick()
        // Runs the fragment transactions still pending after the click, so the frame has its child
        // before it is read.
        @Suppress("DEPRECATION") activity.fragmentManager.executePendingTransactions()

        val page = activity.findViewById<android.view.ViewGroup>(R.id.frameLayout)!!.getChildAt(0) as TextView
        // One "name: value" line per id, in the order uuid, usid, sid.
        assertEquals("uuid: u1\nusid: s1\nsid: p1", page.text.toString())
    }
}
