/*
 * Subclasses BasePresenter, passing the activity reference straight to its constructor.
 */
package unnamed;

public final class DefaultWrapper extends BasePresenter {
  public DefaultWrapper(ActivityRef activityRef) {
    super(activityRef);
  }
}
