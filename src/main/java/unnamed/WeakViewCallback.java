/*
 * Concrete presenter that adds nothing beyond passing the activity reference to BasePresenter.
 */
package unnamed;

public final class WeakViewCallback extends BasePresenter {
    public WeakViewCallback(ActivityRef activityRef) {
        super(activityRef);
    }
}
