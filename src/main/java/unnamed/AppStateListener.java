package unnamed;

/** A listener of the app's foreground state, carrying the task it keeps informed. */
public final class AppStateListener {
    public final ForegroundTask task;

    public AppStateListener(ForegroundTask task) {
        this.task = task;
    }
}
