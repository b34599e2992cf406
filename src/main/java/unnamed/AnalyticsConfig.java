package unnamed;

/** The player analytics settings: its licence key, ad tracking, user id randomising, retry mode (term), backend, log level and server-side ad tracking. */
public final class AnalyticsConfig {
    public final String licenseKey;
    public final boolean adTrackingDisabled;
    public final boolean randomizeUserId;
    public final AnalyticsMode term;
    public final String backendUrl;
    public final AnalyticsLevel logLevel;
    public final boolean ssaiEngagementTrackingEnabled;

    public AnalyticsConfig(String licenseKey, boolean adTrackingDisabled, boolean randomizeUserId, AnalyticsMode term, String backendUrl,
            AnalyticsLevel logLevel, boolean ssaiEngagementTrackingEnabled) {
        this.licenseKey = licenseKey;
        this.adTrackingDisabled = adTrackingDisabled;
        this.randomizeUserId = randomizeUserId;
        this.term = term;
        this.backendUrl = backendUrl;
        this.logLevel = logLevel;
        this.ssaiEngagementTrackingEnabled = ssaiEngagementTrackingEnabled;
    }
}
