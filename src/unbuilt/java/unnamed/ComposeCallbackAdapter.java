/*
 * One-argument callback whose kind, fixed at construction, picks one action on the bound receiver:
 * settle a CompletionState's jobs, register a callback once on a view's list, move focus in a
 * direction, or hand a Throwable to a handler. Arguments and receiver are cast to whatever the
 * chosen branch expects, and the unit object is returned except by the focus branch, which yields
 * a Boolean or null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;


public final class ComposeCallbackAdapter extends FunctionReference2 implements Function1 {
    public final int kind;

    /**
     * The last argument becomes kind; the rest reach the superclass constructor reordered as i,
     * i2, cls, obj, str, str2.
     */
    public ComposeCallbackAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        kind = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                final CompletionState state = (CompletionState) this.receiver;
                final ObjectMap map = state.jobs;
                // true cancels the jobs and returns at once, leaving the map's entries in place;
                // false launches an EventRelay per entry when host is set, then empties the map
                // either way.
                if (booleanValue) {
                    state.cancelJobs();
                    return unitObject;
                }
                if (state.host != null) {
                    Object[] objArr = map.elements;
                    long[] jArr = map.metadata;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        // Walks the occupied slots of the hash set's metadata groups
                        for (int i = 0; true; i++) {
                            long j = jArr[i];
                            // Each long holds eight one-byte slot markers; a group whose high-bit
                            // test matches all eight bytes is skipped, and inside a group a byte
                            // below 128 marks a slot holding an element.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Eight slots for every group but the last (i == length), which
                                // scans seven: there i - length is 0, ~0 >>> 31 is 1, and 8 - 1 is
                                // 7.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    if ((0xffL & j) < 128L) {
                                        // Element index is group times eight plus byte offset,
                                        // e.g. group 2, byte 5 gives element 21.
                                        UpdateScope updateScope = (UpdateScope) objArr[(i << 3) + i3];
                                        Waiters.launch(state.getScope(), null, new EventRelay(state, updateScope, null, 0), 3);
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                        }
                    }
                }
                map.clear();
                return unitObject;
            case 1:
                final Function0 callback = (Function0) obj;
                final CallbackList callbackList = ((AndroidComposeView) this.receiver).h1;
                // Adds the callback only when indexOf finds no match, so repeated registration
                // leaves one entry.
                if (callbackList.indexOf(callback) < 0) {
                    callbackList.add(callback);
                }
                return unitObject;
            case 2:
                int i4 = ((FocusDirectionHolder) obj).value;
                AndroidComposeView androidComposeView = (AndroidComposeView) this.receiver;
                Class cls = AndroidComposeView.q1;
                androidComposeView.getClass();
                boolean handled = false;
                // Directions 7 and 8 skip the search and return false.
                if (i4 != 7 && i4 != 8) {
                    Number focusNumber = Assertions.toFocusNumber(i4);
                    if (focusNumber == null) {
                        Logger2.log("Invalid focus direction");
                        return null;
                    }
                    int intValue = focusNumber.intValue();
                    FloatRect bounds = androidComposeView.C();
                    Rect rect = bounds != null ? RectConversions.toRect(bounds) : null;
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    // Searches from the bounds rectangle when C() supplies one, otherwise from the
                    // currently focused view.
                    View view = rect == null ? focusFinder.findNextFocus(androidComposeView, androidComposeView.findFocus(), intValue) : focusFinder.findNextFocusFromRect(androidComposeView, rect, intValue);
                    if (view != null) {
                        handled = Assertions.isValidFocusTarget(view, intValue, rect);
                    }
                }
                return Boolean.valueOf(handled);
            default:
                Throwable th = (Throwable) obj;
                ((ThrowableHandler) this.receiver).onThrowable(th);
                return unitObject;
        }
    }
}
