/*
 * Base for remote calls tagged with a client id; subclasses run the request and handle results or
 * failures.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteTaskCallback {
    public final int clientId;

    public RemoteTaskCallback(int clientId) {
        this.clientId = clientId;
    }

    /**
     * Wraps a RemoteException in a Status with code 19 and a message of its simple class name and
     * localized message.
     */
    public static Status toStatus(RemoteException remoteException) {
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage(), null, null);
    }

    public abstract void doExecute(ExecutionRequest ExecutionRequest) throws DeadObjectException;

    public abstract void onExecute(LegacySplashScreen LegacySplashScreen, boolean z);

    public abstract void onFailure(Exception exc);

    public abstract void onResult(Status status);
}
