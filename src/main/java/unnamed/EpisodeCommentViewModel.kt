package unnamed

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The view model of the email login form (EpisodeCommentFragment, LoginActivity's login step). */
class EpisodeCommentViewModel(releaseSource: ReleaseSource, session: AuthRepository) :
    AuthViewModel(releaseSource, session) {

    /** The form's flows, as StateFlowCollector collects them: running, refusal message, done, done events. */
    val mainState: StateFlow<Boolean> get() = loading
    val flowHolder = FlowEmitter(loginError)
    val sideState: StateFlow<Boolean> get() = loggedIn
    val eventFlow: SharedFlow<LoginMethod> get() = loginDone
}
