package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * The push SDK's background task (also ConfigTask). Kind 1, run at launch and for each new token:
 * registers the push service with the stored appId and senderId, which fetches the device token and
 * writes it to the profile, and fetches the user details.
 */
public final class SendTokenTask extends AsyncTask<Object, Void, Void> {
    public final WeakReference<Context> contextRef;
    public final int kind;

    public SendTokenTask(Context context, int kind) {
        this.contextRef = new WeakReference<>(context);
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Object... params) {
        Context context = contextRef.get();
        if (context != null && kind == 1) {
            MinevelSdk.getInstance(context).initPushAndUserDetails(true);
        }
        return null;
    }
}
