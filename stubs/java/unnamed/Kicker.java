package unnamed;

/**
 * Stand-in for the Facebook SDK's current access token (AccessToken.getCurrentAccessToken; not
 * served, and sign-in is not rebuilt): it holds the token it is given, none at first.
 */
public final class Kicker {
    private static AppConstants current;

    private Kicker() {
    }

    public static synchronized AppConstants getCurrent() {
        return current;
    }

    public static synchronized void setCurrent(AppConstants token) {
        current = token;
    }
}
