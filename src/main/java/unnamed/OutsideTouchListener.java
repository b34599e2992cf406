/*
 * Sends touches that land outside a dialog's content area to the dialog as outside touches, and
 * leaves touches inside unconsumed. The constructor stores the content offset from the given rect
 * and reads the window touch slop once. onTouch recomputes the content bounds on every event.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int leftInset;
    public final int topInset;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.leftInset = rect.left;
        this.topInset = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The bounds are the content view's own position shifted by the stored insets. With left
        // inset 16, content left 0 and width 300, x from 16 to 316 counts as inside.
        View findViewById = view.findViewById(android.R.id.content);
        int i = this.leftInset;
        int left = findViewById.getLeft() + i;
        int right = findViewById.getWidth() + left;
        int i2 = this.topInset;
        int top = findViewById.getTop() + i2;
        int bottom = findViewById.getHeight() + top;
        if (new RectF(left, top, right, bottom).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The dialog gets a modified copy, so the caller's event is left unchanged. An ACTION_UP
        // (1) becomes ACTION_OUTSIDE (4).
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below API 28 the copy becomes ACTION_DOWN and is moved to one pixel past the touch slop
        // on the negative side, which is outside the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            obtain.setAction(0);
            float f = -this.touchSlop - 1;
            obtain.setLocation(f, f);
        }
        // A click is reported on the touched view before the dialog gets the copy.
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
