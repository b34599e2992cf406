package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Stand-in for the Facebook SDK's access token manager (the SDK is not served; sign-in is not
 * rebuilt): the shared instance that MixedUtilities.getInstance makes, with the broadcast manager
 * it announces token changes on and the token cache. No token is ever set.
 */
public final class AccessTokenManager {
    public static volatile AccessTokenManager instance;

    public final LocalBroadcastManager broadcastManager;
    public final AccessTokenCache cache;

    public AccessTokenManager(LocalBroadcastManager broadcastManager, AccessTokenCache cache) {
        this.broadcastManager = broadcastManager;
        this.cache = cache;
    }
}
