package unnamed;

/**
 * Receives progress, completion, failure or cancellation of a reply. The note lists take it
 * without acting on any of these, so each does nothing unless a screen overrides it.
 */
public interface ReplyListener {
    default void notifyUpdated(Integer model, String text) {
    }

    default void notifyCompleted(Integer model, String text) {
    }

    default void notifyFailed(Integer model, String text) {
    }

    default void notifyCancelled() {
    }
}
