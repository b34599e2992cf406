/*
 * Lifecycle observer whose reaction to each event is chosen by kind, with the target cast to
 * match. Kind 0 treats the target as an activity and cancels pending input events on stop. Kind 1
 * passes source and event to ComponentActivity.Z. Any other kind keeps a StartedFlag's started
 * field in step with start and stop.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class LifecycleEventHandler implements LifecycleEventListener {
    public final int kind;


    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                Activity activity = (ComponentActivity) target;
                int i = ComponentActivity.h;
                // Drop pending input events once the activity is stopped.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null rather than creating a decor view, so nothing
                        // is cancelled when the window has no view yet.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            break;
                        }
                    }
                }

                break;
            case 1:
                ComponentActivity.Z((ComponentActivity) target, source, event);
                break;
            default:
                StartedFlag field = (StartedFlag) target;
                // Events other than start and stop leave the flag unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    field.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    field.started = false;
                }
        }
    }
}
