/*
 * Calls the follow endpoint three times through a presenter's data source, each time with a fresh
 * ApiCallback that records which hook ran. A user id the backend knows leads to success, and an
 * unknown id leads to a failure carrying the server's message. A call made after the server has
 * stopped leads to an error, so the recorded list has to match that order.
 */
package unnamed

import backend.BackendServer
import ist.giloo.android.data.model.request.LoginRequest
import ist.giloo.android.data.model.response.HttpError
import ist.giloo.android.data.model.response.HttpResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** A presenter's backend call reaches the callback hook that its answer calls for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiCallbackTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun routesSuccessFailureAndBrokenCalls() {
        val server = BackendServer.start(Paths.get("stubs/server/seed.json"), 0)
        val settings = ServerSettings.getInstance(app)
        settings.setBaseUrl(server.baseUrl())
        val session = SessionStore.getInstance(app)
        // Clearing first means the token saved next is the only one in the session.
        session.clear()
        runBlocking {
            session.saveToken(settings.get(UserApi::class.java).login(LoginRequest("arun@example.com", "arun-secret")).data!!.token!!)
        }
        AppDataSource.initialize(app, session, UserRepository(app), settings)
        val presenter = UserPresenter(object : BaseView {})
        val heard = mutableListOf<String>()
        fun callback() = object : ApiCallback(presenter) {
            override fun onSuccess(result: HttpResult<*>) { heard += "success" }
            // The failure hook also calls the base implementation, so its own handling still runs.
            override fun onFailure(error: HttpError) { heard += "failure: " + error.message; super.onFailure(error) }
            override fun onError(e: Throwable) { heard += "error" }
        }

        // blockingSubscribe returns only after the callback has run, so the list fills in call
        // order.
        presenter.dataSource.api.followUser(1).blockingSubscribe(callback())
        presenter.dataSource.api.followUser(99).blockingSubscribe(callback())
        // With the server stopped the request cannot connect, which reaches onError rather than
        // onFailure.
        server.stop()
        presenter.dataSource.api.followUser(1).blockingSubscribe(callback())

        assertEquals(listOf("success", "failure: user not found", "error"), heard)
    }
}
