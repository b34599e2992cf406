package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.reactivex.observers.DisposableObserver;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

/**
 * The observer that a presenter subscribes to a backend call: an answer with status "SUCCESS"
 * goes to onSuccess, any other answer to onFailure, and a call that fails on its way (no
 * connection, a bad body) to onError. The base handling tells the user the error's message on the
 * presenter's screen.
 */
public abstract class ApiCallback extends DisposableObserver<HttpResult> {
    private static final String TAG = "ApiCallback";

    public final BasePresenter basePresenter;

    public ApiCallback(BasePresenter presenter) {
        this.basePresenter = presenter;
    }

    @Override
    public final void onNext(HttpResult result) {
        if (result != null && result.isSuccess()) {
            onSuccess(result);
        } else {
            onFailure(result != null ? result.toError() : new HttpError("FAIL", "empty answer", 0));
        }
    }

    public void onSuccess(HttpResult result) {
    }

    /** An answer of the backend that is not a success: its message is shown. */
    public void onFailure(HttpError error) {
        Log.w(TAG, "backend answered " + error.getStatus() + " " + error.getCode() + ": " + error.getMessage());
        showMessage(error.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        Log.w(TAG, "call failed", e);
        showMessage(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private void showMessage(String message) {
        Object view = basePresenter != null ? basePresenter.view : null;
        Context context = view instanceof Activity ? (Context) view
                : view instanceof Fragment ? ((Fragment) view).getContext() : null;
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
