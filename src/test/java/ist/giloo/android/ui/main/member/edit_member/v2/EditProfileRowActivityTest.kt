package ist.giloo.android.ui.main.member.edit_member.v2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import ist.giloo.android.R
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppDataSource
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.UserApi
import unnamed.UserRepository
import java.nio.file.Paths

/** Editing the name row of the signed-in member's profile, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditProfileRowActivityTest {
    private val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopServer() = server.stop()

    @Test
    fun savesTheNameAndHandsItBack() = runBlocking {
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        val users = settings.get(UserApi::class.java)
        val session = SessionStore.getInstance(app)
        session.saveToken(users.login(LoginRequest("arun@example.com", "arun-secret")).data!!.token!!)
        AppDataSource.initialize(app, session, UserRepository(app), settings)
        val user = users.getCurrentUser().data!!.user

        val intent = Intent(app, EditProfileRowActivity::class.java).putExtra("keyWhichEdit", 211).putExtra("keyUser", user)
        val activity = Robolectric.buildActivity(EditProfileRowActivity::class.java, intent).setup().get()
        val finish = activity.findViewById<Button>(R.id.btnFinish)!!
        assertFalse(finish.isEnabled)
        activity.binding.layoutName.etxtName.setText("Arun K.")
        assertTrue(finish.isEnabled)
        finish.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Arun K.", shadowOf(activity).resultIntent.getStringExtra("keyNickName"))
        assertEquals("Arun K.", users.getCurrentUser().data!!.user!!.name)
    }
}
