package ist.giloo.android.ui.bitmovin.customui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The older player screens' control overlay: the controls show on a touch and hide again after
 * five seconds without one (FlagTask kind 6 starts the hide check, DelayedTask kind 3 runs it).
 */
public class PlayerUI extends FrameLayout {
    /** The orientation flag of a portrait player. */
    public static int maskPortrait = 1;

    public TimerTask hideTask;
    public Timer timer = new Timer();
    private final FrameLayout controls;
    private long lastUiInteraction = System.currentTimeMillis();

    public PlayerUI(Context context) {
        super(context);
        controls = new FrameLayout(context);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view that holds the player's controls. */
    public View getBitmovionPlayerUiBinding() {
        return controls;
    }

    public long getLastUiInteraction() {
        return lastUiInteraction;
    }

    public void setControlsVisible(boolean visible) {
        controls.post(() -> controls.setVisibility(visible ? View.VISIBLE : View.INVISIBLE));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        lastUiInteraction = System.currentTimeMillis();
        setControlsVisible(true);
        return super.onInterceptTouchEvent(event);
    }
}
