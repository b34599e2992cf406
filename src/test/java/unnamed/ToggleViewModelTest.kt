/*
 * Builds ToggleViewModel from real collaborators and an empty SavedStateHandle, then steps it
 * through the two field setters and reads titleStateIn after each change. Every check uses
 * identity against the two state objects.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The sign-in form: it can be sent only once both fields hold a value; an emptied field stops it again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToggleViewModelTest {

    @Test
    fun formIsActiveOnlyWhileBothFieldsAreFilled() {
        val app = RuntimeEnvironment.getApplication()
        val api = ServerSettings.getInstance(app).get(UserApi::class.java)
        val model = ToggleViewModel(EventRegistry(), ApiClient(app), ReleaseSource(api), SavedStateHandle())
        // A collector is kept running in the model's own scope so that titleStateIn is subscribed
        // while the setters run; it is cancelled at the end.
        val job = model.viewModelScope.launch { model.titleStateIn.collect { } }
        idle()
        assertSame(InactiveOutcome, model.titleStateIn.value)

        model.setTitle("mei@example.com")
        idle()
        assertSame(InactiveOutcome, model.titleStateIn.value)

        model.setSubtitle("mei-secret")
        idle()
        assertSame(ActiveState, model.titleStateIn.value)

        model.setTitle("")
        idle()
        assertSame(InactiveOutcome, model.titleStateIn.value)
        job.cancel()
    }

    /**
     * Five rounds of draining the main looper, with a short real sleep between them, give work on
     * other threads time to post back before the next assertion.
     */
    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
