/*
 * Presenter that adds nothing to BasePresenter; its constructor only passes on the view.
 */
package unnamed;

public final class UserPresenter extends BasePresenter {
  public UserPresenter(BaseView view) {
    super(view);
  }
}
