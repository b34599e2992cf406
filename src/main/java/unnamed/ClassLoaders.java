/*
 * Creates a DelegateLastClassLoader over a dex path and parent loader; such a loader looks in its
 * own path before asking the parent.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {

    // Intentionally empty.
    public static void noOp() {
    }

    public static DelegateLastClassLoader createDelegateLoader(ClassLoader classLoader, String path) {
        return new DelegateLastClassLoader(path, classLoader);
    }
}
