/*
 * Every Call method forwards straight to the wrapped call except two. enqueue wraps the callback
 * first, and clone clones the wrapped call but keeps the executor.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit call whose callbacks run on the given executor; request is the call it wraps
 * (TaskRunnable kinds 3 and 4 deliver the result).
 */
public final class ActiveCall<T> implements Call<T> {
    public final Executor callbackExecutor;
    public final Call<T> request;

    public ActiveCall(Executor callbackExecutor, Call<T> request) {
        this.callbackExecutor = callbackExecutor;
        this.request = request;
    }

    @Override
    public Response<T> execute() throws IOException {
        // Runs synchronously on the caller's thread; the executor takes no part here.
        return request.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // The wrapped call receives a CallHolder built from this wrapper and the caller's
        // callback, not the callback itself.
        request.enqueue(new CallHolder(this, callback));
    }

    @Override
    public boolean isExecuted() {
        return request.isExecuted();
    }

    @Override
    public void cancel() {
        request.cancel();
    }

    @Override
    public boolean isCanceled() {
        return request.isCanceled();
    }

    @Override
    public Call<T> clone() {
        // The copy delivers on the same executor, while its underlying request is a fresh call
        // that can run again.
        return new ActiveCall<>(callbackExecutor, request.clone());
    }

    @Override
    public Request request() {
        return request.request();
    }

    @Override
    public Timeout timeout() {
        return request.timeout();
    }
}
