/*
 * Final binder proxy passing its binder, string and int straight to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BaseBinderProxy {
    public BinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
