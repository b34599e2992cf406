/*
 * Presenter that adds nothing to BasePresenter and only hands on the ActivityRef.
 */
package unnamed;

public final class PassThroughAdapter extends BasePresenter {
    public PassThroughAdapter(ActivityRef activityRef) {
        super(activityRef);
    }
}
