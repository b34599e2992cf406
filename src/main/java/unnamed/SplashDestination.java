package unnamed;

/**
 * Where the splash goes once its deep link is routed: each page that the splash opens is one
 * subclass (DeepLinkRouter makes them, SplashEventCollector opens them).
 */
public abstract class SplashDestination {
}
