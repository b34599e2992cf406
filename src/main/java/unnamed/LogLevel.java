package unnamed;

/** The player analytics collector's log levels, from the most to the least verbose. */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
