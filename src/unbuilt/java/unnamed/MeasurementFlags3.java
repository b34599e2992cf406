/*
 * Defines flags for the measurement package once, when the class loads. Three booleans and one
 * long with default 0 are created on one session holder, and only the third boolean, which
 * defaults to false, is kept in the public flags field.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 {
    public static final FeatureFlag flags;

    static {
        Uri uri = FlagUris.forPackage("com.google.android.gms.measurement");
        SessionHolder holder = new SessionHolder(uri, "", "", true, true);
        holder.createBoolean("measurement.sdk.collection.enable_extend_user_property_size", true);
        holder.createBoolean("measurement.sdk.collection.last_deep_link_referrer2", true);
        flags = holder.createBoolean("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        holder.createLong(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
