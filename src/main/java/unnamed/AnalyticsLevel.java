package unnamed;

/** How much the player analytics logs. */
public enum AnalyticsLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
