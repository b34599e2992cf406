package unnamed;

import ist.giloo.android.ui.splash.v2.SplashActivity;

/** A posted step, by kind: 20 leaves the splash for Home. */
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
        }
    }
}
