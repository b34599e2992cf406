package unnamed;

/**
 * The cast framework's analytics session of one cast session: the receiver it plays on and the
 * device it runs on, and how many events it has logged. Each new one takes the next id of
 * sessionCounter.
 */
public final class CastAnalyticsSession {
    public static long sessionCounter = 1L;

    public final Object config;
    public boolean outputSwitcherEnabled;
    public String applicationId;
    public String receiverMetricsId;
    public long analyticsSessionId;
    public int eventSequenceNumber;
    public String receiverSessionId;
    public int deviceCapabilities;
    public String deviceModelName;
    public String manufacturer;
    public String productName;
    public String buildType;
    public String castBuildVersion;
    public String systemBuildNumber;
    public int deviceCategory;
    public int sessionStartType;

    public CastAnalyticsSession(Object config) {
        this.config = config;
        this.analyticsSessionId = sessionCounter;
    }
}
