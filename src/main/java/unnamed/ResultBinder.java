package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The binder that a Play services service calls back with a call's result (kind 0: a status code
 * then nothing); it completes the call's task.
 */
public final class ResultBinder extends Binder {
    public final int kind;
    public final TaskCompletionSource source;

    public ResultBinder(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        int status = data.readInt();
        if (status == 0) {
            source.trySetResult(null);
        } else {
            source.trySetException(new com.google.android.gms.common.api.ApiException(new com.google.android.gms.common.api.Status(status)));
        }
        return true;
    }
}
