package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.content.Context;

import ist.giloo.android.ui.splash.v2.SplashActivity;

import kotlin.jvm.functions.Function0;

/**
 * One class for several small listeners; kind picks the role: 23 hands the splash its push
 * token (null when the token can't be had) for registration; 26 builds the event QR check's result
 * sheet for its screen on first use; 19 ends the settings page's log-out once the push token
 * is known: the session is forgotten and the app starts over at Home, signed out.
 */
public final class MultiTypeHandler implements OnCompleteListener<String>, Function0<Object> {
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
        } else if (kind == 19) {
            SubscriptionFragment fragment = (SubscriptionFragment) target;
            AppDataSource data = (AppDataSource) ((SubscriptionPresenter) fragment.presenter).dataSource;
            android.app.Activity activity = fragment.requireActivity();
            new Thread(() -> {
                try {
                    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> data.apiClient.saveUser(null, continuation));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    // the session is still cleared below
                }
                activity.runOnUiThread(() -> {
                    data.sessionStore.clear();
                    activity.startActivity(new android.content.Intent(activity, ist.giloo.android.ui.home.v2.HomeActivity.class)
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
                });
            }).start();
        }
    }

    @Override
    public Object invoke() {
        return new ValidateResultDialog((Context) target);
    }
}
