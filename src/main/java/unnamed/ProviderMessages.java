package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Sends a media route provider service's messages to its clients (mediarouter keeps its own
 * sender package-private): what, request id, argument, object and data; a dead client is skipped.
 */
public final class ProviderMessages {
    private ProviderMessages() {
    }

    public static void send(Messenger messenger, int what, int requestId, int arg, Object obj, Bundle data) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.arg1 = requestId;
        msg.arg2 = arg;
        msg.obj = obj;
        msg.setData(data);
        try {
            messenger.send(msg);
        } catch (DeadObjectException e) {
            // The client is gone; its binder death removes it.
        } catch (RemoteException e) {
            Log.e("MediaRouteProviderSrv", "Could not send message to client", e);
        }
    }
}
