/*
 * Defines one boolean measurement flag, defaulting to false, read through a session scoped to the
 * measurement package's URI.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags4 {
    public static final MeasurementFlag CONFIG_IN_SERVICE;

    static {
        Uri withAuthority = UriFlags.forPackage("com.google.android.gms.measurement");
        CONFIG_IN_SERVICE = new SessionHolder(withAuthority, "", "", true, true).createFlag("measurement.chimera.parameter.service", false);
    }
}
