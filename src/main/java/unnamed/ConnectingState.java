/*
 * Holds what an API client passes in while it connects. begin walks the client's clients map, and
 * checkConnected collects each call into queued. reset, buildAndRegister and the three connection
 * callbacks do nothing, so a result, suspension or failure changes nothing in this state.
 * isEnabled answers true throughout.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * An API client's connecting state: begin connects each of its service connections; calls made
 * meanwhile are queued and handed back as they are.
 */
public final class ConnectingState implements ApiClientState {
    public final ApiClientImpl client;
    public final Object settings;
    public final Object apiOptionals;
    public final Object availability;
    public final Object clientBuilder;
    public final Lock lock;
    public final Context context;
    /**
     * Only checkConnected adds to this list in this class, and reset leaves it as it is; it holds
     * the same call objects that were returned to callers.
     */
    public final List queued = new ArrayList();

    public ConnectingState(ApiClientImpl client, Object settings, Object apiOptionals, Object availability,
            Object clientBuilder, Lock lock, Context context) {
        this.client = client;
        this.settings = settings;
        this.apiOptionals = apiOptionals;
        this.availability = availability;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public void buildAndRegister() {
    }

    @Override
    public void begin() {
        // Each value of the client's clients map is cast to ApiClientConnection, so an entry of
        // another type throws ClassCastException and the remaining connects are skipped. An empty
        // map connects nothing.
        for (Object connection : client.clients.values()) {
            ((ApiClientConnection) connection).connect();
        }
    }

    @Override
    public BaseImplementation.ApiMethodImpl<?, ?> checkConnected(BaseImplementation.ApiMethodImpl<?, ?> call) {
        // The call is kept rather than run and comes back unchanged, so the caller still holds the
        // queued instance.
        queued.add(call);
        return call;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result, Api<?> api, boolean optional) {
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
