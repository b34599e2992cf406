package unnamed;

import android.os.Looper;

/** Thread checks of the delayed tasks (DispatchTask kind 26). */
public final class ItemFactory {
    private ItemFactory() {
    }

    /** True on the main thread, where a delayed task's work is not run but posted on. */
    public static boolean shouldPost() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
