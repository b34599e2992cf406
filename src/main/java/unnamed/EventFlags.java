package unnamed;

import android.util.SparseBooleanArray;

/**
 * The set of event flags raised in one round of listener events.
 */
public final class EventFlags {
    private final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return this.flags.get(flag);
    }
}
