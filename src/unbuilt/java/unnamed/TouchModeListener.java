/*
 * Passes touch-mode changes from the view tree into the Compose view's input-mode state, storing a
 * new TouchModeValue there on each change the observer reports.
 */
package unnamed;

import android.view.ViewTreeObserver;


public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {

    public final AndroidComposeView view;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean z) {
        TouchModeState touchModeState = this.view.b1;
        // True (touch mode) is stored as 1, false as 2.
        touchModeState.inputMode.setValue(new TouchModeValue(z ? 1 : 2));
    }
}
