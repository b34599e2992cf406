package unnamed;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.setting.removeaccount.AccountRemoveActivity;

/**
 * The account removal screen's answers: kind 0, the signed-in user read, opens the email form;
 * kind 1, the removal, ends the session and closes the screen, or shows the failure dialog.
 */
public final class AccountRemoveCallback extends ApiCallback {
    public final int kind;
    public final AccountRemovePresenter presenter;

    public AccountRemoveCallback(AccountRemovePresenter presenter, int kind) {
        super(presenter);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(HttpResult result) {
        AccountRemoveActivity view = (AccountRemoveActivity) presenter.view;
        view.hideProgress();
        if (kind == 0) {
            view.showContentState(true);
        } else {
            presenter.dataSource.sessionStore.clear();
            view.finish();
        }
    }

    @Override
    public void onFailure(HttpError error) {
        ((AccountRemoveActivity) presenter.view).hideProgress();
        if (kind == 0) {
            super.onFailure(error);
        } else {
            ((AccountRemoveActivity) presenter.view).showContentState(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        ((AccountRemoveActivity) presenter.view).hideProgress();
        super.onError(e);
    }
}
