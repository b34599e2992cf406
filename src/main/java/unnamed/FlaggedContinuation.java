/*
 * Presenter built on an activity reference that carries one mutable boolean flag.
 */
package unnamed;

public final class FlaggedContinuation extends BasePresenter {
    public boolean flag;

    public FlaggedContinuation(ActivityRef activityRef) {
        super(activityRef);
    }
}
