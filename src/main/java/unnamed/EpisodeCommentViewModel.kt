package unnamed

/** The view model of the email login form (EpisodeCommentFragment, LoginActivity's login step). */
class EpisodeCommentViewModel(releaseSource: ReleaseSource, session: AuthRepository) :
    AuthViewModel(releaseSource, session)
