/*
 * Turns each Android MotionEvent into a Renderer that holds one ChangePointerInput per pointer,
 * keeping pointer state across calls. Android pointer ids map to long ids taken from a growing
 * counter, so a pointer keeps the same long id while it stays tracked. stylusPointers marks mouse
 * and hovering pointers, and these stay tracked after their up event. Cancel and outside events,
 * or a new tool type or source in a single-pointer event, clear this state. After the inputs are
 * built, ids of lifted pointers and of pointers missing from the event are dropped.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;


import java.util.ArrayList;
import java.util.List;

public final class TouchInputTracker {

    // If a PointerId isn't currently being tracked, it is added to pointerIndices and assigned the
    // next available id. If it is being tracked, its id persists.
    public final SparseLongArray pointerIndices = new SparseLongArray ();
    /**
     * Only ever incremented; each newly tracked pointer takes its current value, so an id is not
     * handed out twice by one tracker.
     */
    public long nextPointerIndex;

    // Pointers (mouse or hovering) that stay tracked after they go up.
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray ();

    /**
     * Cleared at the start of every conversion; the same list object is passed to each returned
     * Renderer.
     */
    public final ArrayList< ChangePointerInput > pointerInputs = new ArrayList<>();

    // The tool type of the last single-pointer event.
    public int toolType = -1;

    // The source of the last single-pointer event.
    public int source = -1;

    public final Renderer toPointerInput(MotionEvent event, AndroidComposeView view) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            // Cancelled and outside events reset all tracking.
            pointerIndices.clear();
            stylusPointers.clear();
            // These events produce no Renderer; null is returned.
            return null;
        }
        if (event.getPointerCount() == 1) {
            int pointerToolType = event.getToolType(0);
            int pointerSource = event.getSource();
            // A new tool type or source for a lone pointer throws away all earlier ids. Example: a
            // finger event after mouse events clears both maps before the lookups below.
            if (pointerToolType != this.toolType || pointerSource != this.source) {
                this.toolType = pointerToolType;
                this.source = pointerSource;
                stylusPointers.clear();
                pointerIndices.clear();
            }
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_DOWN:
                final int pointerIndex = event.getActionIndex();
                final int pointerId = event.getPointerId(pointerIndex);
                // A down for an id already tracked keeps its old value; only new ids take the next
                // counter value.
                if (pointerIndices.indexOfKey(pointerId) < 0) {
                    pointerIndices.put(pointerId, nextPointerIndex++);
                    final int toolType = event.getToolType(pointerIndex);
                    // Mouse pointers are marked at down so their ids outlive the matching up.
                    if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {
                        stylusPointers.put(pointerId, true);
                    }
                }
                break;
            case MotionEvent.ACTION_HOVER_ENTER:
                // Hover enter registers only the first pointer of the event.
                int pointerId_1 = event.getPointerId(0);
                if (pointerIndices.indexOfKey(pointerId_1) < 0) {
                    pointerIndices.put(pointerId_1, nextPointerIndex++);
                }
                break;
        }


        final boolean isHoverEvent  = action == MotionEvent.ACTION_HOVER_ENTER  ||  action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_EXIT;

        final boolean isMouseWheelEvent = action == MotionEvent.ACTION_SCROLL;

        // Marked before the loop below, which reads stylusPointers to set isDrawing for each
        // input.
        if (isHoverEvent) {
            final int id = event.getPointerId(event.getActionIndex());
            stylusPointers.put(id, true);
        }

        // Index of the pointer reported as not down: 0 for ACTION_UP, the action index for
        // ACTION_POINTER_UP, and -1 otherwise. Example: ACTION_POINTER_UP at index 1 of three
        // touching fingers gives down values true, false, true.
        final int excludePointer;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                excludePointer = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                excludePointer = event.getActionIndex();
                break;
            default:
                excludePointer = -1;
        }

        pointerInputs.clear();
        final int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // Hover events are never down; scroll events only count as down while a button is pressed.
            final boolean down =
                         !isHoverEvent && i != excludePointer &&
                            (!isMouseWheelEvent || event.getButtonState() != 0);
           final int pointerId_1 = event.getPointerId(i);

            // If this is a new pointer, add it to pointerIndices.
            long uid;
            final int index = pointerIndices.indexOfKey(pointerId_1);
            if (index >= 0) {
                // Found the uid
                 uid = pointerIndices.valueAt(index);
            } else{
                // Reached for pointers that show up without a down or hover enter, such as moves
                // from an id not yet seen.
                uid = nextPointerIndex++;
                pointerIndices.put(pointerId_1, uid);
            }

            final float pressure = event.getPressure(i);

            // Positions are packed as two float bit patterns, x in the high half and y in the low half.
            final float pointerX = event.getX(i);
            final float pointerY = event.getY(i);
            final long raw = (long) Float.floatToRawIntBits(pointerX) << 32 | Float.floatToRawIntBits(pointerY) & 0xffffffffL;
            final long position = OffsetTransform.apply(3, raw);
            final long screenPosition;
            final long localPosition;
            // getRawX and getRawY give screen coordinates only for pointer 0. Other pointers use a
            // per-pointer helper on API 29 and later. Below that, the event's own position is the
            // local position and the screen value comes from view.x applied to it.
            if(i == 0) {
                final float rawX = event.getRawX();
                final float rawY = event.getRawY();
                screenPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
                localPosition = view.L(screenPosition);
            }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                screenPosition = Api29Helper.getRawPosition(event, i);
                localPosition = view.L(screenPosition);
            }else {
                screenPosition = view.x(raw);
                localPosition  = raw;
            }

            //setting pointerType
            int pointerType = 0;

            // Tool types map to 0 unknown, 1 finger, 2 mouse, 3 stylus and 4 eraser; any other
            // tool type keeps 0.
            switch (event.getToolType(i)) {
                case MotionEvent.TOOL_TYPE_UNKNOWN:
                    pointerType = 0;
                    break;
                case MotionEvent.TOOL_TYPE_FINGER:
                    pointerType = 1;
                    break;
                case MotionEvent.TOOL_TYPE_STYLUS:
                    pointerType = 3;
                    break;

                case MotionEvent.TOOL_TYPE_MOUSE:
                    pointerType = 2;
                    break;

                case MotionEvent.TOOL_TYPE_ERASER:
                    pointerType = 4;
                    break;
            }


            final int historySize = event.getHistorySize();

            final List<HistoricalSample> historical = new ArrayList<>(historySize);
            // Only finite historical positions are kept
            for (int h = 0; h < event.getHistorySize(); h++) {

                final float x = event.getHistoricalX(i, h);
                final float y = event.getHistoricalY(i, h);

                // Clearing the sign bit and comparing against the all-ones exponent pattern
                // rejects infinities and NaN. Example: 1.0f has bits 0x3f800000, which are below
                // the bound, so the sample is kept.
                if ((Float.floatToRawIntBits(x) & 0x7fffffff) < 0x7f800000 && (Float.floatToRawIntBits(y) & 0x7fffffff) < 0x7f800000) {
         final long raw_0 = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;

                    final long historicalUptime = event.getHistoricalEventTime(h);
                    // The same packed position is passed for both position arguments of the
                    // sample.
                    historical.add(new HistoricalSample(historicalUptime,raw_0, raw_0));
                }
            }
            // Scroll events pack horizontal scroll in the high half and negated vertical scroll in
            // the low half. Adding 0f turns -0.0 into +0.0, so an axis at zero packs to zero bits.
            // Every other action gets 0.
            final long scrollDelta = event.getActionMasked() == MotionEvent.ACTION_SCROLL
                        ?  (long) Float.floatToRawIntBits(event.getAxisValue(MotionEvent.AXIS_HSCROLL)) << 32
                                | Float.floatToRawIntBits(-event.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0f) & 0xffffffffL
                        : 0L;
            // True for pointers marked as mouse or hover, false for all others.
            final boolean isDrawing = stylusPointers.get(event.getPointerId(i), false);
            final long timestamp = event.getEventTime();
            ChangePointerInput original =  new ChangePointerInput (
                            uid,
                            timestamp,
                            screenPosition,
                            localPosition, down, pressure, pointerType, isDrawing ? true : false, historical, scrollDelta, position);
            pointerInputs.add(original);
        }

        // A lifted pointer loses its id unless stylusPointers marks it; a marked pointer keeps its
        // id after up.
        if ((action == MotionEvent.ACTION_UP) ||
                (action == MotionEvent.ACTION_POINTER_UP)
        ) {
            final int upId = event.getPointerId(event.getActionIndex());
            if (!stylusPointers.get(upId, false)) {
                pointerIndices.delete(upId);
                stylusPointers.delete(upId);
            }
        }
        // Remove any ids that no longer exist in the event.
        if (pointerIndices.size() > event.getPointerCount()) {
            // Walks backwards so that removeAt does not shift entries not yet visited. The size
            // check skips the scan when the map is no larger than the event's pointer count.
            for (int i = pointerIndices.size() - 1; i >= 0; i--) {
                final int id = pointerIndices.keyAt(i);
                boolean containsId = false;
                for (int j = 0; j < event.getPointerCount(); j++) {
                    if (event.getPointerId(j) == id) {
                        containsId = true;
                        break;
                    }
                }
                if (!containsId) {
                    pointerIndices.removeAt(i);
                    stylusPointers.delete(id);
                }
            }
        }
        event.getEventTime();
        // The Renderer receives the shared pointerInputs list together with the event itself.
        return new Renderer(
                    9,
                    pointerInputs,
                    event,
                    false
            );
    }
}
