/*
 * Adds nothing to BasePresenter; it only passes the activity reference to the superclass
 * constructor.
 */
package unnamed;

public final class WrappedSource extends BasePresenter {
    public WrappedSource(ActivityRef activityRef) {
        super(activityRef);
    }
}
