/*
 * A runnable that handles the loss of a client's measurement service connection in one of two
 * ways. Action 0 clears the service reference and calls onServiceGone. Any other action, if a
 * service is still set, clears it, logs a warning naming the measurement service component, and
 * schedules a reconnect.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int action;
    public final ServiceHolder service;

    public ServiceDisconnectTask(ServiceHolder serviceHolder, int action) {
        this.action = action;
        this.service = serviceHolder;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ServiceClient serviceClient = this.service.client;
                serviceClient.measurementService = null;
                serviceClient.onServiceGone();
                return;
            default:
                ServiceClient serviceClient2 = this.service.client;
                ComponentName componentName = new ComponentName(((ClientContext) serviceClient2.host).context, "com.google.android.gms.measurement.AppMeasurementService");
                serviceClient2.checkConnected();
                // When the reference is already null, nothing is logged or rescheduled, so
                // repeated runs do not stack reconnects.
                if (serviceClient2.measurementService != null) {
                    serviceClient2.measurementService = null;
                    serviceClient2.logger().warningLogger.warn("Disconnected from device MeasurementService", componentName);
                    serviceClient2.checkConnected();
                    serviceClient2.scheduleReconnect();
                    return;
                }
                return;
        }
    }
}
