package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps, per pointer id, the handlers its press hit, and hands each frame's changes to them.
 * A pointer's path is dropped once it is released.
 */
public class FrameChangeTracker {
    private final HashMap<Long, ArrayList<PointerHandler>> paths = new HashMap<>();

    public void record(long pointerId, RecordingBuffer hits, boolean isDown) {
        ArrayList<PointerHandler> path = paths.get(pointerId);
        if (path == null || isDown) {
            path = new ArrayList<>();
            paths.put(pointerId, path);
        }
        for (PointerHandler handler : hits.pending) {
            if (!path.contains(handler)) {
                path.add(handler);
            }
        }
    }

    /** Dispatches innermost handler first; true when any handler received a change. */
    public boolean update(FrameResult frame, boolean isInBounds) {
        boolean dispatched = false;
        for (Object item : frame.nodes) {
            ImageEntry change = (ImageEntry) item;
            ArrayList<PointerHandler> path = paths.get(change.key);
            if (path == null) {
                continue;
            }
            for (int i = path.size() - 1; i >= 0; i--) {
                dispatched = true;
                if (path.get(i).onPointerChange(change)) {
                    change.consumed = true;
                }
            }
            if (!change.attached) {
                paths.remove(change.key);
            }
        }
        return dispatched;
    }
}
