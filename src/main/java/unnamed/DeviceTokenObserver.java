package unnamed;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * The observer of the push token and client id registration (the token call and the member
 * update, merged): once both answered, or one failed, the presenter's page goes on.
 */
public final class DeviceTokenObserver extends DisposableObserver<Object> {
    public final BasePresenter presenter;

    public DeviceTokenObserver(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object result) {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("DeviceTokenObserver", "device token not registered", e);
        ((AnalyticsPresenter) presenter).proceed();
    }

    @Override
    public void onComplete() {
        ((AnalyticsPresenter) presenter).proceed();
    }
}
