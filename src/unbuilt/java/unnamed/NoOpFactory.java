/*
 * Provides one shared INSTANCE of an empty FetchResult implementation.
 */
package unnamed;

public final class NoOpFactory implements FetchResult {
    public static final NoOpFactory INSTANCE = new NoOpFactory();
}
