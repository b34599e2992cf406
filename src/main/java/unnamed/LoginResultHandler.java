package unnamed;

import android.os.Bundle;

/**
 * The sign-in SDK's handler of a web login's result (sign-in is not rebuilt: a plain stand-in,
 * TaskRunnable kind 2): prepare checks the returned values, complete keeps the outcome.
 */
public final class LoginResultHandler {
    public Bundle values;
    public AppException error;

    public void prepare(LoginRequest request, Bundle values) {
        if (values == null || values.isEmpty()) {
            throw new AppException("The login returned no values.");
        }
    }

    public void complete(LoginRequest request, Bundle values, AppException error) {
        this.values = values;
        this.error = error;
    }
}
