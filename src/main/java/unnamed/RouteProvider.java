package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouteDiscoveryRequest;

/**
 * A media route provider of the GlobalRouter: its discovery request (a change is handled once on
 * its handler, message 2) and the callback it reports to.
 */
public class RouteProvider {
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 2) {
            pendingRequestChange = false;
        }
        return true;
    });
    public MediaRouteDiscoveryRequest discoveryRequest;
    public boolean pendingRequestChange;
    public ProviderCallback callback;

    public void setDiscoveryRequest(MediaRouteDiscoveryRequest request) {
        this.discoveryRequest = request;
    }
}
