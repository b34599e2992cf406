package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

import io.reactivex.Observable;

import ist.giloo.android.data.model.request.RegisterRequest;

/**
 * The old sign-up form's presenter: whether the form may be sent, and the sign-up call, whose
 * answer goes to its form.
 */
public final class CredentialsPresenter extends Presenter<BaseView> {
    public CredentialsPresenter(BaseView view) {
        super(view);
    }

    /** An email address, a password of six or more characters, and the same password again. */
    public final boolean isFormValid(String email, String password, String confirm) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                && password != null && password.length() > 5
                && confirm != null && password.trim().equals(confirm.trim());
    }

    public final void register(String email, String password) {
        AccountFormFragment form = (AccountFormFragment) view;
        form.showLoading();
        Observable call = dataSource.api.register(new RegisterRequest(email, password))
                .subscribeOn(SchedulerProvider.ioScheduler()).observeOn(SchedulerProvider.mainThread());
        ApiCallback observer = new ApiCallback(this) {
            @Override
            public void onSuccess(ist.giloo.android.data.model.response.HttpResult result) {
                form.hideLoading();
                ViewCallback host = form.messageHost;
                if (host != null) {
                    host.showLoginForm();
                }
            }

            @Override
            public void onFailure(ist.giloo.android.data.model.response.HttpError error) {
                form.hideLoading();
                super.onFailure(error);
            }

            @Override
            public void onError(Throwable e) {
                form.hideLoading();
                super.onError(e);
            }
        };
        call.subscribe(observer);
        disposables.add(observer);
    }

    /** The sign-up call completed: the form stops showing that it loads. */
    public final void finish() {
        ((AccountFormFragment) view).hideLoading();
    }
}
