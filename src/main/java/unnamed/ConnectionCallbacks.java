/*
 * Bridges GoogleApiClient connection events to a ClientConnectionHelper. Connected and suspended
 * callbacks are forwarded to the helper. A failure is recorded in the helper's manager along with
 * this object's client settings and auto-manage flag. The connection field must be attached before
 * the client connects, because each callback first hands it to Checks.checkNotNullWithMessage.
 */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Public and assigned from outside; it stays null until attached, and every callback depends
     * on it.
     */
    public ClientConnectionHelper connection;
    public final ClientSettings helper;
    public final boolean autoManage;

    public ConnectionCallbacks(ClientSettings clientSettings, boolean autoManage) {
        this.helper = clientSettings;
        this.autoManage = autoManage;
    }

    @Override 
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ClientSettings clientSettings = this.helper;
        boolean autoManage = this.autoManage;
        Checks.checkNotNullWithMessage("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", this.connection);
        ClientConnectionHelper clientConnectionHelper = this.connection;
        // The failure is recorded while holding the helper's lock so it cannot interleave with
        // other threads using the manager. The unlock sits in finally, so an exception from
        // addConnection never leaves the lock held.
        clientConnectionHelper.lock.lock();
        try {
            clientConnectionHelper.manager.addConnection(connectionResult, clientSettings, autoManage);
        } finally {
            clientConnectionHelper.lock.unlock();
        }
    }

    @Override 
    public final void onConnectionSuspended(int cause) {
        Checks.checkNotNullWithMessage("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", this.connection);
        this.connection.onSuspended(cause);
    }

    @Override 
    public final void onConnected(Bundle bundle) {
        Checks.checkNotNullWithMessage("Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.", this.connection);
        this.connection.onConnected(bundle);
    }
}
