package unnamed;

import android.content.Context;

/** The media router's provider of media transfer routes (API 30+); refreshRoutes publishes them again. */
public final class TransferRouteProvider extends RouteProvider {
    public final Context context;
    public boolean systemRoutingEnabled;
    public int refreshes;

    public TransferRouteProvider(Context context, ProviderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void refreshRoutes() {
        refreshes++;
    }
}
