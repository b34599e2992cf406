/*
 * modifyUser shows the loading layer, sends the request, observes the response on the main thread
 * and keeps the observer in disposables. Once the view is attached, success passes the response
 * data to returnModifiedUser, while a failed result or a thrown error hides the loading layer and
 * toasts the error's message.
 */
package unnamed;

import ist.giloo.android.data.model.request.ModifyUserRequest;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.ModifyUserResponse;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

import io.reactivex.observers.DisposableObserver;

/**
 * Saves one row of the signed-in member's profile; the saved profile goes back to the row
 * screen, which hands it to the screen that opened it.
 */
public final class EditProfilePresenter extends BasePresenter {
    public EditProfilePresenter(EditProfileView view) {
        super(view);
    }

    /**
     * The view is cast to EditProfileView for showLoading and to EditProfileRowActivity in the
     * callbacks, so the view passed in must be both.
     */
    public final void modifyUser(ModifyUserRequest request) {
        ((EditProfileView) view).showLoading();
        DisposableObserver<HttpResult<ModifyUserResponse>> observer = new DisposableObserver<HttpResult<ModifyUserResponse>>() {
            @Override
            public void onNext(HttpResult<ModifyUserResponse> result) {
                if (!isViewAttached()) return;
                EditProfileRowActivity activity = (EditProfileRowActivity) view;
                activity.hideLoading();
                if (result.isSuccess()) {
                    activity.returnModifiedUser(result.getData());
                } else {
                    showError(activity, result.toError());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) return;
                EditProfileRowActivity activity = (EditProfileRowActivity) view;
                activity.hideLoading();
                // A thrown error is wrapped in an HttpError built from its message, so it reaches
                // the same toast as a failed result.
                showError(activity, new HttpError("FAIL", e.getMessage(), 0));
            }

            @Override
            public void onComplete() {
            }
        };
        // The callbacks touch views and show toasts, so they are moved to the main thread.
        dataSource.apiService.modifyUser(request).observeOn(SchedulerProvider.mainThread()).subscribe(observer);
        disposables.add(observer);
    }

    private static void showError(EditProfileRowActivity activity, HttpError error) {
        android.widget.Toast.makeText(activity, error.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
    }
}
