package unnamed;

/**
 * The observer of a notification call made by the notifications page's presenter (kind 2: the
 * read mark of a tapped notification, which the list already shows as read). A failure is told
 * by ApiCallback.
 */
public final class NotificationConsumer extends ApiCallback {
    public final TaskHolder presenter;
    public final int kind;

    public NotificationConsumer(TaskHolder presenter, int kind) {
        super(presenter);
        this.presenter = presenter;
        this.kind = kind;
    }
}
