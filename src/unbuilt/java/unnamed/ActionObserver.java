package unnamed;

/**
 * The answer to one of the film page's toggles (kind 0 unwatch, 3 unlove, 4 watch). The page shows
 * the new state before the call, so only a failure is told, by the base callback.
 */
public final class ActionObserver extends ApiCallback {
    public final int kind;

    public ActionObserver(BasePresenter presenter, int kind) {
        super(presenter);
        this.kind = kind;
    }
}
