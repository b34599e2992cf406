/*
 * Holds one static AtomicBoolean that is created false when the class loads and can then be read
 * or changed atomically from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {
    public static final AtomicBoolean flag;

    static {
        FlagHolder.class.toString().getClass();
        LazyInitializer value = LazyInitializer.FLAG_HOLDER;
        new LazyField(value);

        boolean initial = false;
        flag = new AtomicBoolean(initial);
    }
}
