package unnamed;

import java.util.WeakHashMap;

/** ViewCompat's static map of views to their property animators (private in AndroidX), as the files read it. */
public final class ViewSupport {
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewSupport() {
    }
}
