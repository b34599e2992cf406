package ist.giloo.android.ui.main.member.v2.block

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import ist.giloo.android.R
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** Blocking and unblocking a member from the block screen, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MemberBlockActivityTest {
    private lateinit var server: BackendServer
    private lateinit var token: String
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        val session = SessionStore.getInstance(app)
        token = runBlocking { settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")) }.data!!.token!!
        runBlocking { session.saveToken(token) }
        AppDataSource.initialize(app, session, UserRepository(app), settings)
    }

    @After
    fun stopServer() = server.stop()

    private fun confirm(blocked: Boolean): Activity {
        val intent = Intent(app, MemberBlockActivity::class.java)
            .putExtra("userId", 1).putExtra("userName", "Mei").putExtra("userBlock", blocked)
        val activity = Robolectric.buildActivity(MemberBlockActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.titleText)!!.text.toString()
        assertEquals(if (blocked) "Unblock Mei?" else "Block Mei?", title)
        activity.findViewById<Button>(R.id.firstButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(!blocked, shadowOf(activity).resultIntent.getBooleanExtra("userBlock", blocked))
        return activity
    }

    private fun profileSaysBlocked(): Boolean {
        val body = "{\"user_id\":1}".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + "v2/users/getProfileById").post(body)
            .header("Cookie", "auth_token=$token").build()
        val json = OkHttpClient().newCall(request).execute().body!!.string()
        return json.contains("\"is_blocked\":true")
    }

    @Test
    fun blocksThenUnblocksAMember() {
        confirm(blocked = false)
        assertTrue(profileSaysBlocked())
        confirm(blocked = true)
        assertEquals(false, profileSaysBlocked())
    }
}
