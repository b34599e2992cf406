package unnamed;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import ist.giloo.android.data.model.request.ModifyUserRequest;

/** The settings list's presenter (MovieSettingsFragment): saves a switched flag of the member, then reads the member again. */
public final class SettingsPresenter extends Presenter<ActivityRef> {
    public SettingsPresenter(ActivityRef view) {
        super(view);
    }

    /** Row 0 is the public profile (is_public), row 1 the mailing list (is_in_mailinglist); the server takes 1 for on and 0 for off. */
    public final void saveSetting(int row, boolean on) {
        ModifyUserRequest modifyUserRequest = new ModifyUserRequest();
        if (row == 0) {
            modifyUserRequest.setIsPublic(on ? 1 : 0);
        } else {
            modifyUserRequest.setIsInMailinglist(on ? 1 : 0);
        }
        Observable apiCall = dataSource.api.updateUser(modifyUserRequest).subscribeOn(Schedulers.io()).observeOn(SchedulerProvider.mainThread());
        RetryingCallback callback = new RetryingCallback(this, 0);
        apiCall.subscribe(callback);
        disposables.add(callback);
    }
}
