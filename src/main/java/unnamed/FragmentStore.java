package unnamed;

import androidx.fragment.app.Fragment;
import java.util.HashMap;
import java.util.Map;

/**
 * The active fragments of a fragment manager by their who (AndroidX's FragmentStore, which is
 * package-private).
 */
public final class FragmentStore {
    private final Map<String, Fragment> active = new HashMap<>();

    public void add(String who, Fragment fragment) {
        this.active.put(who, fragment);
    }

    public void remove(String who) {
        this.active.remove(who);
    }

    /** The active fragment of that who, or null. */
    public Fragment findFragmentByWho(String who) {
        return this.active.get(who);
    }
}
