package unnamed;

import java.lang.reflect.Method;

/**
 * The cached reflective lookup of Theme.rebase() for platforms below API 29, guarded by LOCK.
 */
public final class ThemeRebaser {
    public static final Object LOCK = new Object();
    public static Method rebaseMethod;
    public static boolean rebaseMethodFetched;

    private ThemeRebaser() {
    }
}
