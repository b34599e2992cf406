package unnamed;

/**
 * Receives progress, completion, failure or cancellation of a reply.
 */
public interface ReplyListener {
    void notifyUpdated(Integer model, String text);

    void notifyCompleted(Integer model, String text);

    void notifyFailed(Integer model, String text);

    void notifyCancelled();
}
