/*
 * Opens SettingActivity with "whichFragment" 112 for the referral page. With no visits, the page's
 * only text is the empty_referrals string. After a visit is posted to the backend, a newly opened
 * page lists it as the path and the time on two lines, and the empty text is gone.
 */
package unnamed

import android.content.Intent
import android.view.View
import ist.giloo.android.R
import ist.giloo.android.UiDump
import ist.giloo.android.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/** The settings tab's Referrals page (SettingActivity 112): the member's referral visits, or its empty text while there are none. */
class ReferralLogTest : SignedInTest() {
    @After
    fun stop() = stopKoin()

    /**
     * Each call builds a new activity, so the second call reads the backend after the visit was
     * recorded. The texts are taken once the view with id root is GONE.
     */
    private fun open(): List<String> {
        val intent = Intent(app, SettingActivity::class.java).putExtra("whichFragment", 112).putExtra("title", "Referrals")
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        await { page.findViewById<View>(R.id.root)!!.visibility == View.GONE }
        return UiDump.texts(page.window.decorView)
    }

    @Test
    fun theEmptyTextShowsOnlyWhileThereAreNoVisits() {
        // The page's whole text list is just the empty message.
        assertEquals(listOf(app.getString(R.string.empty_referrals)), open())
        post("v2/referral/recordReferralLogs", """{"visits":[{"referral_code":"arunrao","landing_path":"/episodes/1","visited_at":"2024-05-02 10:00:00"}]}""")
        val texts = open()
        // texts.toString() is the failure message, so a mismatch prints everything the page
        // showed.
        assertTrue(texts.toString(), texts.contains("/episodes/1\n2024-05-02 10:00:00"))
        assertFalse(texts.toString(), texts.contains(app.getString(R.string.empty_referrals)))
    }
}
