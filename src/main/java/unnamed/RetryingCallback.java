/*
 * API callback for a SettingsPresenter whose behaviour depends on kind. With kind 0, a success
 * reloads data from owner.dataSource on SchedulerProvider's scheduler through a new kind-1
 * callback, which is added to the presenter's disposables. With kind 1, a success only checks the
 * view. In both kinds a failure reaches ApiCallback's handling only while the view is attached, so
 * results that arrive after detach are dropped.
 */
package unnamed;

import io.reactivex.Observable;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

public final class RetryingCallback extends ApiCallback {
    public final int kind;
    public final SettingsPresenter owner;

    public RetryingCallback(SettingsPresenter owner, int kind) {
        super(owner);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(HttpError error) {
        // Both branches act the same: the error is forwarded only when isViewAttached() is true.
        switch (this.kind) {
            case 0: {
                final SettingsPresenter owner = this.owner;

                if (owner.isViewAttached()) {
                    super.onFailure(error);
                }
            }
            return;
            default: {
                if (this.owner.isViewAttached()) {
                    super.onFailure(error);
                }
            }
        }
    }

    @Override
    public final void onSuccess(HttpResult settings) {
        final int kind = this.kind;
        final SettingsPresenter owner = this.owner;

        switch (kind) {
            case 0: {
                // The reload runs only for an attached view, so a detached presenter starts no new
                // request.
                if (owner.isViewAttached()) {
                    ((MovieSettingsFragment) owner.view).getClass();
                    final Observable single =
                            owner.dataSource.loadData().observeOn(SchedulerProvider.scheduler());
                    // The follow-up uses kind 1, whose onSuccess does not load again, so one
                    // success with kind 0 causes exactly one reload.
                    RetryingCallback callback = new RetryingCallback(owner, 1);
                    single.subscribe(callback);
                    // Adding the subscribed callback to owner.disposables puts it among the
                    // presenter's disposables.
                    owner.disposables.add(callback);
                    ((MovieSettingsFragment) owner.view).getClass();
                }
            }
            return;
            default: {
                if (owner.isViewAttached()) {
                    ((MovieSettingsFragment) owner.view).getClass();
                }
            }
        }
    }
}
