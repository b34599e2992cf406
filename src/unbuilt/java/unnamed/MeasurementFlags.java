/*
 * A static initializer defines several measurement flags on a builder tied to one package URI, and
 * only the session stitching flag is kept as a public constant.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final BooleanFlag SESSION_STITCHING_ENABLED;

    static {
        Uri uri = UriFactory.forPackage("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        builder.defineFlag("measurement.collection.enable_session_stitching_token.client.dev", true);
        builder.defineFlag("measurement.collection.enable_session_stitching_token.first_open_fix", true);
        // Only this flag's handle is stored, and it is defined with false; the results of the
        // other definitions are kept nowhere.
        SESSION_STITCHING_ENABLED = builder.defineFlag("measurement.session_stitching_token_enabled", false);
        builder.defineFlag("measurement.link_sst_to_sid", true);
    }
}
