package unnamed;

/**
 * Takes the answer of a notifications call of a presenter; mode 1: the notifications were marked
 * as shown, which shows nothing more (a failure goes to the presenter's view as for every call).
 */
public final class NotificationCallback extends ApiCallback {
    public final int mode;

    public NotificationCallback(BasePresenter presenter, int mode) {
        super(presenter);
        this.mode = mode;
    }
}
