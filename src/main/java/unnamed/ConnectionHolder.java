package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * One Play services API client's connection as the services' manager keeps it: the manager
 * (registry) that holds the client's record under key, the client, and the sign-in (account
 * accessor and scopes) that waits until the connection is up (DispatchTask kind 23).
 */
public final class ConnectionHolder {
    public final ClientRegistry registry;
    public final Api.Client client;
    public final Object key;
    public boolean awaiting;
    public IAccountAccessor pendingSignIn;
    public Set pendingScopes;

    public ConnectionHolder(ClientRegistry registry, Api.Client client, Object key) {
        this.registry = registry;
        this.client = client;
        this.key = key;
    }
}
