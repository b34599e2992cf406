package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The callback that an {@link ActiveCall} gives the call it wraps: it posts the outcome to the
 * call's executor, where TaskRunnable kinds 3 (a response) and 4 (a failure) hand it to the
 * caller's callback.
 */
public final class CallHolder implements Callback {
    public final Object call;
    public final Callback callback;

    public CallHolder(ActiveCall call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call c, Response response) {
        ((ActiveCall) call).callbackExecutor.execute(new TaskRunnable(this, callback, response, 3));
    }

    @Override
    public void onFailure(Call c, Throwable t) {
        ((ActiveCall) call).callbackExecutor.execute(new TaskRunnable(this, callback, t, 4));
    }
}
