package unnamed;

import io.reactivex.observers.DisposableObserver;

import ist.giloo.android.data.model.response.HttpResult;

/**
 * The answer to the older sign-up page's register request (kind 0): the page stops loading; a
 * sign-up that the backend took sends the member on to log in, a refusal shows the backend's
 * message.
 */
public final class RegisterCallback extends DisposableObserver<HttpResult> {
    public final RegisterViewModel viewModel;
    public final int kind;

    public RegisterCallback(RegisterViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onNext(HttpResult result) {
        UiCommand__Controller view = (UiCommand__Controller) viewModel.view;
        if (view == null) {
            return;
        }
        view.hideLoading();
        if (result.isSuccess()) {
            view.onRegistered();
        } else {
            view.showError(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        UiCommand__Controller view = (UiCommand__Controller) viewModel.view;
        if (view != null) {
            view.hideLoading();
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
