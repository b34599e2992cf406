package unnamed

/** A view model that refreshes the signed-in member from the backend (as [CurrentUserLoader]). */
interface CurrentUserRefresher : CurrentUserLoader
