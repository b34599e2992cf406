/*
 * RemoteService proxy whose behaviour comes from BaseRemoteProxy, built with binder, descriptor
 * and code.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseRemoteProxy implements RemoteService {
    public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
