package unnamed;

/** Work that runs while the app is in the foreground: told when the app comes back. */
public abstract class ForegroundTask {
    public volatile boolean foreground;

    public abstract void onForeground();
}
