/*
 * Handles two jobs for an AndroidComposeView, chosen by mode. In mode 0 it turns a key event into
 * a focus direction and asks the compose focus owner to move focus. For Tab and Shift+Tab it falls
 * back to the next platform view outside the host, passing the focused rect shifted into that
 * view's coordinates, and it returns whether the key was consumed. In any other mode it runs a
 * callback on the host view's handler thread, inline when already there, and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;


public final class FocusKeyHandler extends Lambda implements Function1 {
    /**
     * 0 selects key handling; any other value runs a callback on the view's thread.
     */
    public final int mode;
    public final AndroidComposeView view;

    public FocusKeyHandler(AndroidComposeView androidComposeView, int i) {
        super(1);
        this.mode = i;
        view = androidComposeView;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        AndroidComposeView view = this.view;
        boolean defaultHandled = true;
        Object result = null;
        switch (mode) {
            case 0: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                int[] location = view.F0;
                long key = FilledIconBorderCache.toKey(keyEvent.getKeyCode());
                // Map the pressed key to a focus direction
                FocusDirectionHolder direction;
                if (KeyCodes.isKey(key, KeyCodes.TAB)) {
                    // Tab yields 1, or 2 with Shift; only these two values reach the platform
                    // search below.
                    int value = keyEvent.isShiftPressed() ? 2 : 1;
                    direction = new FocusDirectionHolder(value);
                } else if (KeyCodes.isKey(key, KeyCodes.DIRECTION_RIGHT)) {
                    direction = new FocusDirectionHolder(4);
                } else if (KeyCodes.isKey(key, KeyCodes.DIRECTION_LEFT)) {
                    direction = new FocusDirectionHolder(3);
                } else if (KeyCodes.isKey(key, KeyCodes.DIRECTION_UP) ? true : KeyCodes.isKey(key, KeyCodes.PAGE_UP)) {
                    direction = new FocusDirectionHolder(5);
                } else if (KeyCodes.isKey(key, KeyCodes.DIRECTION_DOWN) ? true : KeyCodes.isKey(key, KeyCodes.PAGE_DOWN)) {
                    direction = new FocusDirectionHolder(6);
                } else if ((KeyCodes.isKey(key, KeyCodes.DIRECTION_CENTER) ? true : KeyCodes.isKey(key, KeyCodes.ENTER)) ? true : KeyCodes.isKey(key, KeyCodes.NUMPAD_ENTER)) {
                    direction = new FocusDirectionHolder(7);
                } else if (KeyCodes.isKey(key, KeyCodes.BACK) ? true : KeyCodes.isKey(key, KeyCodes.ESCAPE)) {
                    direction = new FocusDirectionHolder(8);
                } else {
                    // Any other key leaves direction null and the handler returns FALSE.
                    direction = null;
                }
                if (direction != null) {
                    int focusDirection = direction.value;
                    // Moves focus only when the event helper reports type 2; other types fall
                    // through to FALSE.
                    if (KeyEventHelper.typeOf(keyEvent) == 2) {
                        Integer androidDirection = FocusInterop.toAndroidDirection(focusDirection);
                        LayoutRect focusRect = view.C();
                        BaseFocusOwner focusOwner = view.getFocusOwner();
                        FocusCallback callback = new FocusCallback(direction, 1);
                        Boolean found = ((ComposeFocusOwner) focusOwner).requestFocus(focusDirection, focusRect, callback);
                        // A null answer from the focus owner counts as handled, as does true.
                        if (found != null ? found.booleanValue() : true) {
                            return Boolean.TRUE;
                        }
                        // Only 1 and 2 go on to search platform views; the other directions stop
                        // here with FALSE.
                        if (focusDirection != 1 && focusDirection != 2) {
                            return Boolean.FALSE;
                        }
                        if (androidDirection != null) {
                            // Look for the next platform view outside this compose view
                            int intValue = androidDirection;
                            FocusFinder instance = FocusFinder.getInstance();
                            View next = view;
                            // Walks FocusFinder from this view through the root; a candidate
                            // inside this view restarts the walk from it, and the walk ends at
                            // null, at this view, or at the first view outside it.
                            search:
                            while (true) {
                                if (next == null) {
                                    next = null;
                                    break;
                                }
                                View rootView = view.getRootView();
                                rootView.getClass();
                                next = instance.findNextFocus((ViewGroup) rootView, next, intValue);
                                if (next == null) {
                                    continue;
                                }
                                if (next.equals(view)) {
                                    break;
                                }
                                for (ViewParent parent = next.getParent(); parent != null; parent = parent.getParent()) {
                                    if (parent == view) {
                                        continue search;
                                    }
                                }
                                break;
                            }
                            // Arriving back at this view means no outside view was found.
                            if (NullChecks.areEqual(next, view)) {
                                next = null;
                            }
                            if (next != null) {
                                Rect rect;
                                if (focusRect != null) {
                                    rect = RectConversions.toAndroidRect(focusRect);
                                } else {
                                    rect = null;
                                }
                                if (rect == null) {
                                    // With no rect the handler returns null, not a Boolean.
                                    ErrorHelper.illegalState("Invalid rect");
                                    return result;
                                }
                                next.getLocationInWindow(location);
                                int nextX = location[0];
                                int nextY = location[1];
                                view.getLocationInWindow(location);
                                // Moves the rect into next's coordinates: this view at (0, 100)
                                // and next at (0, 300) give an offset of (0, -200).
                                rect.offset(location[0] - nextX, location[1] - nextY);
                                if (FocusInterop.requestFocus(next, androidDirection, rect)) {
                                    return Boolean.TRUE;
                                }
                            }
                        }
                        // If clearing focus fails, the event is still reported as handled.
                        if (!((ComposeFocusOwner) view.getFocusOwner()).clearFocus(focusDirection, false, false)) {
                            return Boolean.TRUE;
                        }
                        BaseFocusOwner focusOwner1 = view.getFocusOwner();
                        FocusCallback callback1 = new FocusCallback(direction, 0);
                        // After clearing, focus is requested again with no starting rect; a null
                        // answer counts as handled.
                        Boolean wrapped = ((ComposeFocusOwner) focusOwner1).requestFocus(focusDirection, null, callback1);
                        return wrapped != null ? wrapped.booleanValue() : defaultHandled;
                    }
                }
                result = Boolean.FALSE;
                return result;
            }
            default: {
                Function0 callback = (Function0) obj;
                Handler handler = view.getHandler();
                // With no handler the looper compared is null, so the callback runs inline only on
                // a thread that has no looper; otherwise it is dropped.
                if ((handler != null ? handler.getLooper() : result) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        // Off the view's thread the callback is posted to its handler.
                        handler2.post(new ActionRunnable(1, callback));
                    }
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
