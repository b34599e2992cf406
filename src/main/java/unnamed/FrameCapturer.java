package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.List;

/**
 * Turns a pointer input event into a frame of changes: each pointer of the event gets its
 * previous pressed state and position from the last frame. Pointers that are released are
 * forgotten after the frame. The root view is Compose's AndroidComposeView, taken as a View:
 * javac can't read that class's generic signature.
 */
public class FrameCapturer {
    private final HashMap<Long, ImageEntry> previous = new HashMap<>();

    public FrameResult captureFrame(Renderer event, View rootView) {
        NodeList nodes = new NodeList();
        for (Object item : (List<?>) event.pool) {
            ImageEntry change = (ImageEntry) item;
            ImageEntry last = previous.get(change.key);
            if (last != null) {
                change.invalidated = last.attached;
                change.previousPosition = last.nodeId;
            }
            nodes.add(change);
            if (change.attached) {
                previous.put(change.key, change);
            } else {
                previous.remove(change.key);
            }
        }
        return new FrameResult(nodes, event.flag);
    }
}
