/*
 * Activity result contract for a login flow. createIntent turns a permission collection into a
 * login request, logs the start and returns the login intent. parseResult passes the result to the
 * result handler and to the optional callbacks, then wraps the code, the result code and the
 * intent into a result object.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.Collection;

public final class LoginResultContract extends LaunchRequest {

    public final AppServices loginManager;
    public final String nonce;
    public ResultCallbacks callback;

    public LoginResultContract(AppServices loginManager, ResultCallbacksImpl callback, String nonce) {
        this.loginManager = loginManager;
        this.callback = callback;
        this.nonce = nonce;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        Collection permissions = (Collection) input;
        DataSource destination = new DataSource(permissions);
        LoginRequest loginRequest = this.loginManager.createLoginRequest(destination);
        // A null nonce leaves the request's nonce as the login manager created it.
        if (nonce != null) {
            loginRequest.nonce = nonce;
        }

        AppServices.logLoginStart(context, loginRequest);
        Intent intent = AppServices.buildLoginIntent(loginRequest);

        // If no activity resolves the intent, the attempt is logged as complete with code 3 and
        // the same exception is then thrown, so the log records the failure.
        if (AppContextProvider.getContext().getPackageManager().resolveActivity(intent, 0) == null) {
            AppException exception = new AppException("Log in attempt failed: FacebookActivity could not be started. " +
                    "Please make sure you added FacebookActivity to the AndroidManifest.");
            AppServices.logLoginComplete(context, 3, null, exception, false, loginRequest);
            throw exception;
        }
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        AdOffsetResolver.handleActivityResult(resultCode, intent, null);
        // One request code is used both for the callbacks and for the returned result.
        int code = BundleUtil.toRequestCode(1);
        ResultCallbacks registry = callback;
        if (registry != null) {
            ResultCallbacksImpl call = (ResultCallbacksImpl) registry;
            call.onActivityResult(code, resultCode, intent);
        }
        return new CallbackResult(code, resultCode, intent);
    }
}
