/*
 * Handles a user-update flow for a UserPresenter in two stages chosen by type. Type 0 follows a
 * profile update and, on success, starts a fresh current-user load handled by a new type 1
 * callback; type 1 handles the result of that load. While the presenter's view is detached,
 * neither success nor failure does anything.
 */
package unnamed;

import io.reactivex.Observable;
import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.response.GetCurrentUserResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.util.InputFieldLayout;

public final class UserUpdateCallback extends ApiCallback {
    public final int type;
    public final UserPresenter presenter;

    public UserUpdateCallback(UserPresenter presenter, int type) {
        super(presenter);
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        switch (this.type) {
            case 0:
                if (this.presenter.isViewAttached()) {
                    ((UserSettingsFragment) this.presenter.view).getClass();
                    UserPresenter userPresenter = ((UserSettingsFragment) this.presenter.view).presenter;
                    ((UserSettingsFragment) userPresenter.view).getClass();
                    // The load runs on the io scheduler and delivers on the main thread; adding
                    // the callback to the presenter's disposables ties its disposal to the
                    // presenter's other requests.
                    Observable withScheduler = userPresenter.dataSource.api.load().subscribeOn(SchedulerProvider.ioScheduler()).observeOn(SchedulerProvider.mainThread());
                    UserUpdateCallback userUpdateCallback = new UserUpdateCallback(userPresenter, 1);
                    withScheduler.subscribe(userUpdateCallback);
                    userPresenter.disposables.add(userUpdateCallback);
                }
                return;
            default:
                if (this.presenter.isViewAttached()) {
                    ((UserSettingsFragment) this.presenter.view).getClass();
                    UserSettingsFragment view = (UserSettingsFragment) this.presenter.view;
                    // Expects a non-null result whose data holds the current user; that user sets
                    // the analytics name property, and the listener, if present, leaves the
                    // loading state.
                    User user = ((GetCurrentUserResponse) httpResult.getData()).getUser();
                    AnalyticsTracker.getInstance(view.requireContext()).setNameProperty(user);
                    ViewCallback viewCallback = view.listener;
                    if (viewCallback != null) {
                        viewCallback.setLoading(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(HttpError httpError) {
        switch (this.type) {
            case 0:
                if (this.presenter.isViewAttached()) {
                    ((UserSettingsFragment) this.presenter.view).getClass();
                    // A message containing "Failed to update" is shown as a username-taken error
                    // on the first input field instead of going through the generic handling; any
                    // other error goes to the base class.
                    if (httpError.getMessage().contains("Failed to update")) {
                        UserSettingsFragment view = (UserSettingsFragment) this.presenter.view;
                        ((InputFieldLayout) view.binding2.firstInput).setError(view.getResources().getString(R.string.error_username_taken));
                    } else {
                        super.onFailure(httpError);
                    }
                }
                return;
            default:
                if (this.presenter.isViewAttached()) {
                    super.onFailure(httpError);
                }
                return;
        }
    }
}
