package unnamed;

import android.os.Bundle;

/**
 * The sign-in SDK's handler of a native app login's result (sign-in is not rebuilt: a plain
 * stand-in, TaskRunnable kind 15): prepare checks the returned extras, finish keeps them, fail
 * keeps the error's code, message and status.
 */
public final class NativeLoginHandler {
    public Bundle extras;
    public String errorCode;
    public String errorMessage;
    public String errorStatus;

    public void prepare(LoginRequest request, Bundle extras) {
        if (extras == null || extras.isEmpty()) {
            throw new AppException("The login returned no extras.");
        }
    }

    public void finish(LoginRequest request, Bundle extras) {
        this.extras = extras;
    }

    public void fail(LoginRequest request, String code, String message, String status) {
        this.errorCode = code;
        this.errorMessage = message;
        this.errorStatus = status;
    }
}
