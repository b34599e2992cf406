package unnamed;

import android.content.Context;

/**
 * The player analytics collector as the analytics role builds it (ConfigHolder kind 21): its
 * configuration, the application context, an optional device information provider, and the
 * defaults mask of the compiled call.
 */
public class AnalyticsClient {
    public final AnalyticsConfig config;
    public final Context context;
    public final Object deviceInformationProvider;

    public AnalyticsClient(AnalyticsConfig config, Context context, Object deviceInformationProvider, int defaults) {
        this.config = config;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.deviceInformationProvider = deviceInformationProvider;
    }
}
