/*
 * A zero-argument function whose behaviour is picked by the mode fixed at construction, each mode
 * acting on the same AndroidComposeView: 0 yields a PackedLong from ViewFinder.locate, 1 may
 * resend a hover event, and any other mode yields computeValue.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.SystemClock;
import android.view.MotionEvent;


public final class ComposeViewTask extends Lambda implements Function0 {
    public final int mode;
    public final AndroidComposeView view;

    public ComposeViewTask(AndroidComposeView androidComposeView, int i) {
        // super(0) declares the lambda's arity, matching Function0.
        super(0);
        this.mode = i;
        this.view = androidComposeView;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        AndroidComposeView androidComposeView = this.view;
        switch (i) {
            case 0:
                return new PackedLong(ViewFinder.locate(androidComposeView));
            case 1:
                MotionEvent motionEvent = androidComposeView.previousMotionEvent;
                // With no stored event there is nothing to resend.
                if (motionEvent == null) {
                    return UnitObject.INSTANCE;
                }
                int actionMasked = motionEvent.getActionMasked();
                // 7 = ACTION_HOVER_MOVE, 9 = ACTION_HOVER_ENTER
                if (actionMasked == 7 || actionMasked == 9) {
                    // Records the current uptime in relayoutTime, then queues
                    // resendMotionEventRunnable to run later on the view.
                    androidComposeView.relayoutTime = SystemClock.uptimeMillis();
                    androidComposeView.post(androidComposeView.resendMotionEventRunnable);
                }
                // Mode 1 returns Unit whether or not a resend was posted.
                return UnitObject.INSTANCE;
            default:
                return AndroidComposeView.computeValue(androidComposeView);
        }
    }
}
