package unnamed;

import android.os.Bundle;
import android.os.Messenger;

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
}
