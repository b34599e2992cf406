/*
 * Immutable holder that pairs a name with a ScaleType and a Play services Api.ClientKey, all fixed
 * at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

public final class ClientSettings {
    public final String name;
    public final ScaleType scaleType;
    public final Api.ClientKey subscriptionHandler;

    public ClientSettings(String str, ScaleType scaleType, Api.ClientKey subscriptionHandler) {
        this.name = str;
        this.scaleType = scaleType;
        this.subscriptionHandler = subscriptionHandler;
    }
}
