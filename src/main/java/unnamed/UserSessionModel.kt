package unnamed

/** The session's view model, which reloads the signed-in member from the backend (as [CurrentUserLoader]). */
interface UserSessionModel : CurrentUserLoader
