package unnamed;

import java.util.ArrayList;

/** The handlers a hit test found under a pointer, innermost last; cleared after each pointer. */
public class RecordingBuffer {
    public final ArrayList<PointerHandler> pending = new ArrayList<>();

    public void clear() {
        pending.clear();
    }
}
