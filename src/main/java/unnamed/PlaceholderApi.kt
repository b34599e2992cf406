package unnamed

/** A backend service that ServiceLocator makes (its definitions 7, 9 and 12) and no code calls a method of. */
interface PlaceholderApi
