/*
 * Final BasePresenter subclass that only passes its ActivityRef to the superclass constructor.
 */
package unnamed;

public final class ChildWrapper extends BasePresenter {
    public ChildWrapper(ActivityRef activityRef) {
        super(activityRef);
    }
}
