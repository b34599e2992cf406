/*
 * Hands each thread its own Recyclable, held through a weak reference in a ThreadLocal. obtain
 * does not use lock or allInstances.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class ThreadLocalPool {
    public static final Lock lock = new Lock();
    public static final ThreadLocal<WeakReference<Recyclable>> threadLocalInstance = new ThreadLocal();
    public static final ArrayList allInstances = new ArrayList();

    public static Recyclable obtain() {
        ThreadLocal currentTL = threadLocalInstance;
        WeakReference ref = (WeakReference)currentTL.get();
        // A missing reference and one whose object was collected both yield null, so a fresh
        // Recyclable(0) is made and stored for this thread.
        Recyclable r = ref == null ? null : (Recyclable)ref.get();
        if (r != null) {
            return r;
        }
        Recyclable r2 = new Recyclable(0);
        ref = new WeakReference(r2);
        currentTL.set(ref);
        return r2;
    }
}
