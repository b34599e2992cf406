/*
 * Callback interface with a single no-argument method, onLoaderReleased.
 */
package unnamed;

public interface onLoaderReleased {
    void onLoaderReleased();
}
