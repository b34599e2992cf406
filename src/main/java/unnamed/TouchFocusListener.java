/*
 * Touch listener whose behaviour depends on mode. Mode 0 consumes every touch. Any other mode
 * requests focus for the view if it lacks it, then returns false so the view still handles the
 * event itself.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFocusListener implements View.OnTouchListener {
    public final int mode;

    public TouchFocusListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0: {
                return true;
            }
            default: {
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                return false;
            }
        }
    }
}
