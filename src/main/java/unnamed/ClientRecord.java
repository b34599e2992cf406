package unnamed;

import android.os.Bundle;
import android.os.Messenger;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import androidx.mediarouter.media.MediaRouteProviderDescriptor;

/**
 * A client of a media route provider service: its messenger, version and package, the discovery
 * request it last sent and when.
 */
public final class ClientRecord {
    public final TooltipManager service;
    public final Messenger messenger;
    public final int version;
    public final String packageName;
    public DiscoveryRequest discoveryRequest;
    public long requestTime;

    public ClientRecord(TooltipManager service, Messenger messenger, int version, String packageName) {
        this.service = service;
        this.messenger = messenger;
        this.version = version;
        this.packageName = packageName;
    }

    /** The provider's descriptor as this client reads it, or null for none. */
    public Bundle encode(MediaRouteProviderDescriptor descriptor) {
        return descriptor == null ? null : descriptor.asBundle();
    }

    /** The client's last connection failure (DispatchTask kind 23), null while none was reported. */
    public ConnectionResult failure;

    /** Keeps and logs a failed connection of this client, with its cause when there is one. */
    public void onFailure(ConnectionResult result, Exception cause) {
        this.failure = result;
        Log.w("GoogleApiManager", "Connection of " + packageName + " failed: " + result, cause);
    }
}
