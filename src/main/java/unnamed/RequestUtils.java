/*
 * Shares one set of image-request defaults and reads a spec's inexact-size flag.
 */
package unnamed;

/**
 * Image request helpers.
 */
public final class RequestUtils {
    public static final RequestDefaults DEFAULTS = new RequestDefaults();

    private RequestUtils() {
    }

    public static boolean allowInexactSize(DrawableSpec spec) {
        return spec.allowInexactSize;
    }
}
