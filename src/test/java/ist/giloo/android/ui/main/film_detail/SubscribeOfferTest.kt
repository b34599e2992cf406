/*
 * Runs a paid episode's page on the app's own application and follows its notes row: for a
 * signed-in member it starts the subscription intro for a result, whose RESULT_OK is handed back
 * by hand and leads the page to start SettingActivity on the subscription fragment; signed out,
 * the same row starts LoginActivity. Koin, which that application starts, is stopped after each
 * test.
 */
package ist.giloo.android.ui.main.film_detail

import android.app.Activity
import android.content.Intent
import android.view.View
import ist.giloo.android.R
import ist.giloo.android.app.v2.GilooApplication
import ist.giloo.android.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ist.giloo.android.ui.login.v2.LoginActivity
import unnamed.SessionStore
import unnamed.SignedInTest
import unnamed.SubscriptionFragment

/** The subscription offer as a paid episode's page opens it for a member without a plan (Arun, trial available). */
@Config(application = GilooApplication::class) // the app's start makes the cast manager that the episode page asks for
class SubscribeOfferTest : SignedInTest() {
    @After
    fun stop() = stopKoin()

    @Test
    fun theOfferLeadsToTheSettingsTabWhichShowsNoPlan() {
        val episode = Robolectric.buildActivity(FilmDetailV2Activity::class.java,
            Intent(app, FilmDetailV2Activity::class.java).putExtra("episodeId", 2)).setup().get()
        episode.findViewById<View>(R.id.layoutNoteList)!!.performClick()
        val offer = shadowOf(episode).nextStartedActivityForResult
        assertEquals(SubscribeIntroActivity::class.java.name, offer.intent.component!!.className)
        assertEquals(true, offer.intent.getBooleanExtra("showTitle", false)) // the member may still take the trial

        // Robolectric does not pass an activity's result to its caller on its own, so the intro is
        // run separately and its result code is delivered to the episode page through
        // receiveResult.
        val intro = Robolectric.buildActivity(SubscribeIntroActivity::class.java, offer.intent).setup().get()
        intro.findViewById<View>(R.id.button)!!.performClick()
        shadowOf(episode).receiveResult(offer.intent, shadowOf(intro).resultCode, null)

        val tab = shadowOf(episode).nextStartedActivity
        assertEquals(123, tab.getIntExtra("whichFragment", 0))
        val settings = Robolectric.buildActivity(SettingActivity::class.java, tab).setup().get()
        val page = settings.supportFragmentManager.findFragmentByTag("SubscriptionFragment") as SubscriptionFragment
        // Waits for the plan name loaded from the backend before the assertions read it.
        await { page.binding.planNameText.text.toString() == settings.getString(R.string.plan_more) }
        assertEquals(settings.getString(R.string.plan_more), page.binding.planNameText.text.toString())
        assertEquals(View.GONE, page.binding.currentPlanTitle.visibility)
    }

    @Test
    fun signedOutTheRowAsksForLoginInstead() {
        SessionStore.getInstance(app).clear()
        val episode = Robolectric.buildActivity(FilmDetailV2Activity::class.java,
            Intent(app, FilmDetailV2Activity::class.java).putExtra("episodeId", 2)).setup().get()
        // Drops the intents started while the page was built, so the next one read is the row's.
        shadowOf(episode).clearNextStartedActivities()
        episode.findViewById<View>(R.id.layoutNoteList)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(episode).nextStartedActivity.component!!.className)
    }
}
