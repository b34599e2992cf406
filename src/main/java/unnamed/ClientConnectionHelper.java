package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import java.util.concurrent.locks.Lock;

/**
 * The connecting side of a Play services API client that its callbacks report to: connection and
 * suspension go to the client; a failed connection goes, under the lock, to the manager of the
 * client's connections with the API it was for.
 */
public abstract class ClientConnectionHelper {
    public final Lock lock;
    public final ConnectionManager manager;

    public ClientConnectionHelper(Lock lock, ConnectionManager manager) {
        this.lock = lock;
        this.manager = manager;
    }

    public abstract void onConnected(Bundle bundle);

    public abstract void onSuspended(int cause);

    /** Keeps the result of each API's connection attempt. */
    public interface ConnectionManager {
        void addConnection(ConnectionResult result, ClientSettings api, boolean autoManage);
    }
}
