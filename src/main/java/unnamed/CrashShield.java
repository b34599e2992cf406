package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Classes and objects that threw earlier: their work is skipped afterwards, and what they throw is logged. */
public final class CrashShield {
    public static final Set crashingObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static void handleThrowable(Throwable e, Object o) {
        crashingObjects.add(o);
        Log.w("CrashShield", "disabled after a throwable: " + o, e);
    }
}
