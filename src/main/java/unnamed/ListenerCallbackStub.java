package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder through which a Play services service confirms a listener's registration (code 1,
 * a status code); it completes the registration's task.
 */
public final class ListenerCallbackStub extends Binder {
    public final ListenerKey key;
    public final TaskCompletionSource source;

    public ListenerCallbackStub(ListenerKey key, TaskCompletionSource source) {
        this.key = key;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int status = data.readInt();
        if (status == 0) {
            source.trySetResult(Boolean.TRUE);
        } else {
            source.trySetException(new com.google.android.gms.common.api.ApiException(new com.google.android.gms.common.api.Status(status)));
        }
        return true;
    }
}
