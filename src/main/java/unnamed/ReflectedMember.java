package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Turns a pointer event into a platform motion event for an interop filter: the first change's
 * position, moved by the root offset (packed floats), as a move (or a cancel), handed to the
 * callback and then recycled.
 */
public final class ReflectedMember {
    private ReflectedMember() {
    }

    public static void dispatchLayout(ResultList event, long rootOffset, Object callback, boolean cancel) {
        List items = event.items;
        float x = Float.intBitsToFloat((int) (rootOffset >> 32));
        float y = Float.intBitsToFloat((int) rootOffset);
        if (!items.isEmpty()) {
            long position = ((ImageEntry) items.get(0)).previousPosition;
            x += Float.intBitsToFloat((int) (position >> 32));
            y += Float.intBitsToFloat((int) position);
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent motionEvent = MotionEvent.obtain(now, now, cancel ? MotionEvent.ACTION_CANCEL : MotionEvent.ACTION_MOVE, x, y, 0);
        try {
            ((Function1) callback).invoke(motionEvent);
        } finally {
            motionEvent.recycle();
        }
    }
}
