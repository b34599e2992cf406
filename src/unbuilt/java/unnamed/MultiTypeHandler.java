package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ist.giloo.android.ui.splash.v2.SplashActivity;

/**
 * One class for several small listeners; kind picks the role: 23 hands the splash its push
 * token (null when the token can't be had) for registration.
 */
public final class MultiTypeHandler implements OnCompleteListener<String> {
    public final int kind;
    public final Object target;

    public MultiTypeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (kind == 23) {
            SplashActivity activity = (SplashActivity) target;
            String token = task.isSuccessful() ? task.getResult() : null;
            ((SplashViewModel) activity.getLazyDelegate().getValue()).registerToken(token);
        }
    }
}
