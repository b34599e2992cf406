/*
 * Each instance builds the vg2 kept in api from the given context, fixed jk9 options, i73.c and
 * rk9.a. It also creates a tm6 on the main looper and stores the long argument unchanged; every
 * instance shares the static logger.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AnalyticsConsentManager {

    public static final yh4 LOGGER = new yh4("AnalyticsConsent", null);

    public final vg2 api;

    public final tm6 handler;

    public final long configValue;

    public AnalyticsConsentManager(Context context, long configValue) {
        jk9 options = new jk9();
        i73 settings = i73.c;
        el apiKey = rk9.a;
        this.api = new vg2(context, null, apiKey, options, settings);
        this.configValue = configValue;
        this.handler = new tm6(Looper.getMainLooper(), 5);
    }
}
