/*
 * Forwards analytics events whose names match "gps" to ResponseDelivery, but only in processes
 * picked by a random draw at class load with odds of 1 in 10,000. The draw happens once, so an
 * unsampled process logs nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class GpsEventLogger {
    public static final boolean SAMPLED;
    public final ResponseDelivery analytics;

    static {
        RandomSourceDefault defaultSource = RandomSource.DEFAULT;
        SAMPLED = RandomSource.defaultRandom.getImpl().nextDouble() <= 1.0E-4d;
    }

    public GpsEventLogger(Context context) {
        this.analytics = new ResponseDelivery(context);
    }

    public final void logEvent(String eventName, Bundle params) {
        if (!SAMPLED) {
            return;
        }
        if (StringUtils.matches(eventName, "gps", false)) {
            this.analytics.sendEvent(eventName, params);
        }
    }
}
