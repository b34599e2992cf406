/*
 * A seeded server starts when each test instance is built. After each test, Koin and the server
 * are stopped so the next test can start both afresh. Without a Config application, Robolectric
 * uses the manifest's application. form() points the settings at the server, opens LoginActivity
 * with the isFromMember extra and clicks privacy_text to reach the sign-up form. signUp fills the
 * three fields, taps the form's button and returns errorText, whose text each test checks.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import ist.giloo.android.R
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.util.InputFieldLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Sign-up: the login page's sign-up link opens the form, whose fields are checked as they are typed. */
@RunWith(RobolectricTestRunner::class)
class InputFormFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    private fun form(): LoginActivity {
        // Set before the activity is built, so the activity starts with this server's address.
        ServerSettings.getInstance(app).setBaseUrl(server.baseUrl())
        val intent = Intent(app, LoginActivity::class.java).putExtra("isFromMember", true)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        activity.findViewById<TextView>(R.id.privacy_text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun signUp(email: String, password: String, repeat: String): TextView {
        val activity = form()
        activity.findViewById<InputFieldLayout>(R.id.first_field)!!.editText.setText(email)
        activity.findViewById<InputFieldLayout>(R.id.second_field)!!.editText.setText(password)
        activity.findViewById<InputFieldLayout>(R.id.third_field)!!.editText.setText(repeat)
        // Idling lets the field watchers run before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.layout_contact_form_binding_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(R.id.errorText)!!
    }

    @Test
    fun aFilledFormIsReadyToSend() {
        assertEquals("The form is ready to send.", signUp("new@example.com", "secret12", "secret12").text.toString())
    }

    @Test
    fun aRepeatThatDiffersKeepsTheFormBack() {
        val header = signUp("new@example.com", "secret12", "secret13")
        // A differing repeat gives the incomplete-form message, not a message of its own.
        assertEquals("Complete every field first.", header.text.toString())
    }

    @Test
    fun theMessageShowsTheChecksNeverTheTypedText() {
        val activity = form()
        activity.findViewById<InputFieldLayout>(R.id.first_field)!!.editText.setText("mei@")
        shadowOf(Looper.getMainLooper()).idle()
        // Only the first field is typed; the message describes the failed check, not the typed
        // text.
        assertEquals("This email address is not valid.", activity.findViewById<TextView>(R.id.errorText)!!.text.toString())
    }
}
