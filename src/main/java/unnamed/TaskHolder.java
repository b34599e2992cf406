/*
 * Presenter bound to an ActivityRef view; it adds nothing to BasePresenter.
 */
package unnamed;

public final class TaskHolder extends BasePresenter {
    public TaskHolder(ActivityRef view) {
        super(view);
    }
}
