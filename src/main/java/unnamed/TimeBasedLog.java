package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A log of timed entries, by kind (23 the default configuration's log): each entry keeps the
 * time it was added.
 */
public final class TimeBasedLog {
    public final int kind;
    public final List<long[]> times = new ArrayList<>();
    public final List<Object> entries = new ArrayList<>();

    public TimeBasedLog(int kind) {
        this.kind = kind;
    }

    public synchronized void add(Object entry) {
        this.times.add(new long[]{System.currentTimeMillis()});
        this.entries.add(entry);
    }
}
