/*
 * Contract for a holder exposing an Android binder and its paired connection object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderHolder {
    IBinder getBinder();

    BinderConnection getConnection();
}
