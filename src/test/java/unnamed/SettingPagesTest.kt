/*
 * Signs a seeded member in against a BackendServer started from the seed file, stores the user,
 * and initializes AppDataSource. It then opens the settings tab, which is SettingActivity with
 * "whichFragment" 123. Each row of its SubscriptionFragment is clicked, and the started intent is
 * replayed into a new SettingActivity, whose root fragment class and title are checked. Last, the
 * rate-the-app sheet is checked for its texts, hint and vertical order, and Save closes it.
 * Afterwards the session is cleared, Koin is stopped and the server is stopped.
 */
package unnamed

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import ist.giloo.android.UiDump
import ist.giloo.android.R
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.ui.setting.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import java.nio.file.Paths

/** The settings pages that the settings tab's rows open, each through SettingActivity's "whichFragment". */
@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {
    /**
     * Each test instance starts its own server, which the After method stops.
     */
    private val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)

    @After
    fun stop() {
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).clear() // the store outlives the test
        stopKoin()
        server.stop()
    }

    @Test
    fun eachRowOfTheSettingsTabOpensItsPage() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ServerSettings.getInstance(app)
        // Points settings at this test's server before any service is taken from it.
        settings.setBaseUrl(server.baseUrl())
        val session = SessionStore.getInstance(app)
        val api = settings.get(UserApi::class.java)
        val repository = UserRepository(app)
        // getCurrentUser runs after the token is saved, and its user is stored through
        // UserRepository before AppDataSource is initialized with it.
        runBlocking {
            session.saveToken(api.login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!)
            repository.saveUser(api.getCurrentUser().data!!.user)
        }
        AppDataSource.initialize(app, session, repository, settings)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500) // the device's disk, for the storage page
        val intent = Intent(app, SettingActivity::class.java).putExtra("whichFragment", 123).putExtra("title", "Settings")
        val tab = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings tab's page is found by its tag, "SubscriptionFragment".
        val page = tab.supportFragmentManager.findFragmentByTag("SubscriptionFragment") as SubscriptionFragment
        // Each row view is paired with the simple class name of the fragment its page should host.
        // Binding names do not follow the destinations; for example, invoicesText opens
        // PasswordFragment.
        val rows = listOf(
            page.binding.memberItem to "NotificationFragment", page.binding.studioText to "EventListFragment",
            page.binding.billingFirstLink to "ReferralLogFragment", page.binding.invoicesText to "PasswordFragment",
            page.binding.firstSectionBottomItem to "UserSettingsFragment", page.binding.firstSectionExtraItem to "MovieSettingsFragment",
            page.binding.secondSectionTopItem to "SettingsStorageFragment", page.binding.secondSectionBottomItem to "DownloadListFragment",
            page.binding.footerTopItem to "WebViewFragment",
        )
        for ((row, fragment) in rows) {
            row.performClick()
            // nextStartedActivity takes the oldest pending intent off the shadow's queue, so each
            // turn of the loop reads the intent of its own click.
            val next = shadowOf(tab).nextStartedActivity
            assertEquals(next.getStringExtra("title"), row.text.toString()) // the row reads the title of the page it opens
            val opened = Robolectric.buildActivity(SettingActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The opened page's fragment is the one in rootFragment, compared by simple class
            // name.
            assertEquals(fragment, opened.supportFragmentManager.findFragmentById(R.id.rootFragment)!!.javaClass.simpleName)
            assertEquals(next.getStringExtra("title"), opened.findViewById<TextView>(R.id.titleText)!!.text.toString())
            if (fragment == "PasswordFragment") { // Mei's seeded invoice
                assertTrue(UiDump.texts(opened.window.decorView).contains("Monthly plan\n150.00 TWD\n2026-11-01 – 2026-11-30\nVISA •••• 4242"))
            }
        }
        page.binding.billingSecondLink.performClick() // Rate the app: a sheet of stars, a hinted feedback field, Cancel and Save one under another
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val feedback = sheet.findViewById<EditText>(R.id.edit_feedback)!!
        // Only Cancel and Save are read as texts, so the stars and the empty feedback field add
        // none.
        assertEquals(listOf("Cancel", "Save"), UiDump.texts(sheet.window!!.decorView))
        assertEquals(tab.getString(R.string.rate_feedback_hint), feedback.hint.toString())
        val buttons = sheet.findViewById<View>(R.id.btn_cancel)!!.parent as View // Cancel and Save side by side in one row
        // Checks the vertical order: the rating bar ends above the field, the field ends above the
        // button row, and the field has a positive height.
        assertTrue(sheet.findViewById<View>(R.id.rating_bar)!!.bottom <= feedback.top && feedback.bottom <= buttons.top && feedback.top < feedback.bottom)
        assertTrue(UiDump.clickText(sheet.window!!.decorView, "Save"))
        // Save with no feedback typed still closes the sheet.
        assertFalse(sheet.isShowing)
    }
}
