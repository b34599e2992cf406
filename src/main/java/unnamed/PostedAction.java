package unnamed;

import ist.giloo.android.ui.splash.v2.SplashActivity;

/**
 * A posted step, by kind: 20 leaves the splash for Home; 13 and 14 tell a credential request's
 * callback (caller side, result side) that the device has no credential manager.
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final Object target;

    public PostedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 20) {
            SplashActivity activity = (SplashActivity) target;
            activity.openHome();
            activity.finish();
        } else if (kind == 13 || kind == 14) {
            CredentialCallback callback = kind == 13 ? ((CredentialCallbackHost) target).getCallback() : ((CredentialResultHost) target).getCallback();
            callback.onError(new CredentialUnsupportedException("Your device doesn't support credential manager"));
        }
    }
}
