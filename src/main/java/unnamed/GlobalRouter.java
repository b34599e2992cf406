package unnamed;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteDiscoveryRequest;
import androidx.mediarouter.media.MediaRouter;
import androidx.mediarouter.media.MediaRouterParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The media router's state as the cast output switcher updates it: its parameters (handed on to
 * AndroidX's MediaRouter), its route providers with the media transfer provider, its discovery
 * and the dispatcher of its events.
 */
public final class GlobalRouter {
    public final Context context;
    public final RouterDispatcher dispatcher = new RouterDispatcher();
    public final DiscoveryHandler discoveryHandler = new DiscoveryHandler();
    public final List<ProviderRecord> providers = new ArrayList<>();
    public MediaRouteDiscoveryRequest discoveryRequest;
    public TransferRouteProvider transferProvider;
    private MediaRouterParams params;

    public GlobalRouter(Context context) {
        this.context = context;
    }

    public MediaRouterParams getParams() {
        return params;
    }

    public void setParams(MediaRouterParams params) {
        this.params = params;
        MediaRouter.getInstance(context).setRouterParams(params);
    }

    /** Media transfer needs API 30 and parameters that ask for it. */
    public boolean isMediaTransferEnabled() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && params != null && params.isMediaTransferReceiverEnabled();
    }

    public void addProvider(RouteProvider provider, boolean system) {
        if (findProviderRecord(provider) == null) {
            providers.add(new ProviderRecord(provider, system));
            dispatcher.post(513, provider);
        }
    }

    public void updateDiscoveryRequest() {
        for (ProviderRecord record : providers) {
            record.provider.setDiscoveryRequest(discoveryRequest);
        }
    }

    public ProviderRecord findProviderRecord(RouteProvider provider) {
        for (ProviderRecord record : providers) {
            if (record.provider == provider) {
                return record;
            }
        }
        return null;
    }

    /** Drops the routes that a provider published (its contents become the given descriptor). */
    public void updateProviderContents(ProviderRecord record, Object descriptor) {
        record.descriptor = descriptor;
    }
}
