/*
 * Final binder proxy that passes its binder, string and index unchanged to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession2 extends BaseBinderProxy {
    public BinderSession2(IBinder binder, String in, int index) {
        super(binder, in, index);
    }
}
