/*
 * Final binder proxy that passes the binder, interface descriptor and call entry count unchanged
 * to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends BaseBinderProxy {
    public RemoteBinderProxy(IBinder remote, String interfaceDescriptor, int callEntryCount) {
        super(remote, interfaceDescriptor, callEntryCount);
    }
}
