/*
 * Pairs a measurement dynamite service with the remote listener registered against it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceBinding {
    public final AppMeasurementDynamiteService service;
    public final RemoteInterface listener;

    public ServiceBinding(AppMeasurementDynamiteService service, RemoteInterface listener) {
        this.service = service;
        this.listener = listener;
    }
}
