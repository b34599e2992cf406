package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's per-view state: views maps each view to its pending property animator. */
public final class ViewCompatCache {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewCompatCache() {
    }
}
