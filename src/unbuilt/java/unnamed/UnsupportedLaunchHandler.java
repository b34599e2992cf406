/*
 * A Launcher whose onLaunch always throws IllegalStateException, so every launch fails at once.
 */
package unnamed;

public final class UnsupportedLaunchHandler extends Launcher {
    @Override
    public final void onLaunch(int requestCode, LaunchRequest request, Object input, LaunchOptions options) {
        throw new IllegalStateException("Calling launch() is not supported in Preview");
    }
}
