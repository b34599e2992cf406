package unnamed;

import java.util.ArrayDeque;

/**
 * A small pool of reusable objects, at most `capacity` kept: acquire answers a released one or
 * null, release keeps one while there is room.
 */
public final class Pool {
    public final int capacity;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public Pool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized Object acquire() {
        return this.items.pollFirst();
    }

    public synchronized boolean release(Object item) {
        if (this.items.size() >= this.capacity || this.items.contains(item)) {
            return false;
        }
        this.items.addFirst(item);
        return true;
    }
}
