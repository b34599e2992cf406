/*
 * Exposes one UnsupportedLaunchHandler, created with the holder, as its activity result registry
 * launcher.
 */
package unnamed;

public final class ActivityResultRegistryHolder implements ActivityResultOwner {
    public final UnsupportedLaunchHandler activityResultRegistry = new UnsupportedLaunchHandler();

    @Override
    public final Launcher getActivityResultRegistry() {
        return this.activityResultRegistry;
    }
}
