package unnamed;

/** How the player analytics retries an event that could not be sent. */
public enum AnalyticsMode {
    NO_RETRY,
    SHORT_TERM,
    LONG_TERM
}
