package unnamed;

/** The older login screen's presenter (ui/login/LoginActivity): its screen and the app's data source; its pages run their own requests. */
public final class LoginPresenter extends Presenter<BaseView> {
    public LoginPresenter(BaseView view) {
        super(view);
    }
}
