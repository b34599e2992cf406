package unnamed;

/**
 * The answer to a follow (kind 0) or unfollow (kind 1) of a member from their profile. The follow
 * button shows the new state before the call, so only a failure is told, by the base callback.
 */
public final class FollowObserver extends ApiCallback {
    public final String name;
    public final int userId;
    public final int kind;

    public FollowObserver(BasePresenter presenter, String name, int userId, int kind) {
        super(presenter);
        this.name = name;
        this.userId = userId;
        this.kind = kind;
    }
}
