package unnamed;

/**
 * Stand-in for the sign-in SDK's server settings (not served; sign-in gets stand-ins): the host
 * whose /dialog/ pages the SDK opens.
 */
public final class FilledIconBorderCache {
    private FilledIconBorderCache() {
    }

    public static String dialogAuthority() {
        return "m.facebook.com";
    }
}
