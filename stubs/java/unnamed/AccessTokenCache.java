package unnamed;

/**
 * Stand-in for the Facebook SDK's access token cache (not served; sign-in is not rebuilt): it
 * holds no token.
 */
public final class AccessTokenCache {
    public final int kind;

    public AccessTokenCache(int kind) {
        this.kind = kind;
    }
}
