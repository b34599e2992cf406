package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ist.giloo.android.data.model.request.DeviceTokenRequest;
import ist.giloo.android.data.model.request.ModifyUserRequest;

/**
 * Told when the analytics client id is had (the task it completes); it holds the push token task.
 * Kinds 8 (the old sign-up form), 9 (the NFT page) and 10 (the splash screen) differ only in their
 * host. As AnalyticsFragment's callback does (ContinuationCallback 27), a had client id and token
 * go to the backend together; a failed task sends nothing.
 */
public final class AnalyticsCallback implements OnCompleteListener {
    public final Object host;
    public final int kind;
    public final Task tokenTask;

    public AnalyticsCallback(Object host, int kind, Task tokenTask) {
        this.host = host;
        this.kind = kind;
        this.tokenTask = tokenTask;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful() || !tokenTask.isSuccessful()) {
            return;
        }
        ModifyUserRequest modifyUserRequest = new ModifyUserRequest();
        modifyUserRequest.setGAClientId((String) task.getResult());
        DeviceTokenRequest deviceTokenRequest = new DeviceTokenRequest((String) tokenTask.getResult());
        AppDataSource repository = AppDataSource.getInstance();
        Observable.merge(repository.api.registerDeviceToken(deviceTokenRequest), repository.api.modifyUser(modifyUserRequest))
                .subscribeOn(Schedulers.io())
                .subscribe(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                    }

                    /** Not sent: the next start sends them again. */
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
