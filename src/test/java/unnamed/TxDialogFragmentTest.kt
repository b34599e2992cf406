/*
 * Starts a BackendServer on a free port, logs in against it and stores the token, initializes
 * AppDataSource, then shows TxDialogFragment for one ticket id in a bare FragmentActivity. The
 * dialog's TxViewModel fills qrData asynchronously, so the test polls before asserting the refresh
 * interval. The finally block stops the server even when setup or the assertion fails.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import ist.giloo.android.data.model.request.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** An NFT ticket's QR dialog against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TxDialogFragmentTest {

    @Test
    fun showsTheQrCodeOfTheOwnersTicket() {
        val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        try {
            val app = RuntimeEnvironment.getApplication()
            val settings = ServerSettings.getInstance(app)
            settings.setBaseUrl(server.baseUrl())
            val session = SessionStore.getInstance(app)
            runBlocking {
                session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("mei@example.com", "mei-secret")).data!!.token!!)
            }
            // Here a new UserRepository is built directly rather than taken from Koin.
            AppDataSource.initialize(app, session, UserRepository(app), settings)

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val dialog = TxDialogFragment().apply { arguments = Bundle().apply { putString("txId", "tx-101") } }
            dialog.show(activity.supportFragmentManager, "tx")
            shadowOf(Looper.getMainLooper()).idle()
            // The dialog's own view model, read from its store without re-creating it.
            val model = ViewModelProvider(dialog)[TxViewModel::class.java]
            val deadline = System.currentTimeMillis() + 5000
            // The loop ends on the first non-null qrData or at the five-second deadline; after a
            // timeout the assertion below sees null and fails.
            while (model.qrData.value == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(60, model.qrData.value?.refreshInterval)
        } finally {
            server.stop()
        }
    }
}
