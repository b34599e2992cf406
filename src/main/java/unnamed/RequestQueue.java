package unnamed;

import java.util.ArrayDeque;

/**
 * Runs its requests one at a time: `current` is running, `pending` waits for its result, and a
 * finished request starts the next one waiting. Results go to `resultSlot` unless paused.
 */
public final class RequestQueue {
    public final ArrayDeque waiting = new ArrayDeque();
    public Request current;
    public Request pending;
    public boolean paused;
    public ResultSlot resultSlot;

    public final void startNext() {
        Request next = (Request) this.waiting.poll();
        this.current = next;
        this.pending = next;
    }
}
