package unnamed;

import android.content.Context;

/**
 * A backend service client: the application context and its settings.
 */
public class ServiceClient {
    public final Context context;
    public final ServiceConfig config;

    public ServiceClient(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
