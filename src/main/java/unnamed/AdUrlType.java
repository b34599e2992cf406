/*
 * Two kinds of ad URL: a tracking pixel or a VAST request URL.
 */
package unnamed;

public enum AdUrlType {
    TrackingPixel,
    VastRequestUrl
}
