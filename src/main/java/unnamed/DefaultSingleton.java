/*
 * Shared single instance of a SplashDestination that adds no state or behavior.
 */
package unnamed;

public final class DefaultSingleton extends SplashDestination {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
