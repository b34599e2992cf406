/*
 * BinderBase subclass that passes binder, descriptor and capacity unchanged to its parent.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderBase {
    public BinderSession(IBinder binder, String descriptor, int initialCapacity) {
        super(binder, descriptor, initialCapacity);
    }
}
