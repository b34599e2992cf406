/*
 * Opens SubscribeIntroActivity with showTitle set, checks that the title view is visible, clicks
 * its button and checks that the activity finishes with RESULT_OK. It runs on a plain Application,
 * so the app's own start-up is not involved.
 */
package ist.giloo.android.ui.main.film_detail

import android.app.Activity
import android.content.Intent
import android.view.View
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The subscription intro: its title follows the trial flag, and subscribing closes it with RESULT_OK for its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscribeIntroActivityTest {
    @Test
    fun subscribeClosesTheIntroWithOk() {
        val intent = Intent().putExtra("showTitle", true)
        val activity = Robolectric.buildActivity(SubscribeIntroActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activity_subscribe_intro_title_view)!!.visibility)

        // The button alone closes the intro; the result code is read from Robolectric's shadow,
        // since no caller receives it here.
        activity.findViewById<View>(R.id.button)!!.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
