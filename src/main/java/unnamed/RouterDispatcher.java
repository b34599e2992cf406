package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/** Posts the media router's events (a code and its object) to the main thread, where they are kept in order. */
public final class RouterDispatcher extends Handler {
    public final List<Integer> dispatched = new ArrayList<>();

    public RouterDispatcher() {
        super(Looper.getMainLooper());
    }

    public void post(int what, Object obj) {
        obtainMessage(what, obj).sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {
        dispatched.add(msg.what);
    }
}
