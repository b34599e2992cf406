package unnamed;

/**
 * The answer to a request that a page sends on the side (kind 0: the device's push token); only a
 * failure is told, by the base callback.
 */
public final class FollowCallback extends ApiCallback {
    public final int kind;

    public FollowCallback(BasePresenter presenter, int kind) {
        super(presenter);
        this.kind = kind;
    }
}
