package unnamed;

/** Told that a task failed with an error, or was cancelled with one. */
public interface Listener {
    void notifyFailure(Exception exception);

    void notifyCancelled(Exception exception);
}
