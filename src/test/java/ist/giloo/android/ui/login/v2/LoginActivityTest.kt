/*
 * Drives the email login form of LoginActivity, opened as a member screen opens it, against a
 * local backend started from the seed file, and reads whether the page finishes with RESULT_OK and
 * a stored token or stays open with an error label. Koin is stopped and the server and session
 * store are reset after each test.
 */
package ist.giloo.android.ui.login.v2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import ist.giloo.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ServerSettings
import unnamed.SessionStore
import java.nio.file.Paths

/** Logging in with email from the login page that a member screen opens, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        // Points the app at this test's server before any login request is made.
        ServerSettings.getInstance(RuntimeEnvironment.getApplication()).setBaseUrl(server.baseUrl())
    }

    @After
    fun stop() {
        SessionStore.getInstance(RuntimeEnvironment.getApplication()).clear() // the store outlives the test
        stopKoin()
        server.stop()
    }

    /**
     * Fills and submits the form with [password], confirms the dialog that follows, and waits for
     * an outcome.
     */
    private fun logIn(password: String): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("isFromMember", true)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(R.id.email_button)!!.performClick()
        // Idling runs the switch to the email form so its inputs can be found.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.uiInput)!!.text = "mei@example.com"
        activity.findViewById<TextView>(R.id.passwordInput)!!.text = password
        activity.findViewById<TextView>(R.id.submitButton)!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits at most 5000 ms of real time; the loop ends early when the page finishes, as on
        // success, or when the error label gets text, as on a refused password.
        val deadline = System.currentTimeMillis() + 5000
        while (!activity.isFinishing && activity.findViewById<TextView>(R.id.uiLabel)!!.text.isEmpty() && System.currentTimeMillis() < deadline) {
            // Each round runs the main looper's posted work and sleeps 20 ms so the background
            // request can return.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun aSeededUserLogsInAndTheLoginPageHandsBackOk() {
        val activity = logIn("mei-secret")
        assertEquals(true, activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNotNull(SessionStore.getInstance(activity).token)
    }

    @Test
    fun aWrongPasswordIsRefusedOnTheForm() {
        val activity = logIn("wrong-secret")
        assertFalse(activity.isFinishing)
        assertEquals("Wrong user password", activity.findViewById<TextView>(R.id.uiLabel)!!.text.toString())
    }
}
