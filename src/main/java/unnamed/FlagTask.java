/*
 * Runnable that applies one boolean to a target object, where kind picks both the type the target
 * is cast to and the action taken. The actions include enabling a toggle or callbacks, reporting a
 * skip-silence change, hiding or showing system bars, starting or stopping a control auto-hide
 * timer, rearming an inactivity handler, and updating the player SDK's ad view. The target is only
 * cast inside run, so a kind paired with a target of another type fails there with
 * ClassCastException. Instances get posted and then run, as FullScreenController does with kind 3
 * on its decor view.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;


import ist.giloo.android.ui.bitmovin.customui.PlayerUI;
import ist.giloo.android.ui.bitmovin.fullscreen.BasicFullScreenActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

import java.util.Timer;
import java.util.TimerTask;

public final class FlagTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 6 have their own cases, and any other value falls to
     * the default.
     */
    public final int kind;
    public final Object target;
    public final boolean enabled;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public FlagTask(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Object var1 = this.target;
        switch (this.kind) {
            // Kind 0: the target is a ToggleHolder, and its toggle's enabled state follows the
            // flag.
            case 0:
                ((ToggleHolder) var1).toggle.setEnabled(this.enabled);
                break;
            // Kind 1: forwards the flag to the EventSource's audio listener as a skip-silence
            // change.
            case 1: {
                AudioRendererEventListener listener = ((EventSource) var1).listener;
                int version = ClockUtil.version;
                listener.onSkipSilenceEnabledChanged(this.enabled);
                break;
            }
            // Kind 2: the target is a ClientConfig2, and its callbacks take the flag as their
            // enabled state.
            case 2:
                ((ClientConfig2) var1).callbacks.setEnabled(this.enabled);
                break;
            case 3: {
                FullscreenController holder = (FullscreenController) var1;
                Window window = ((BasicFullScreenActivity) holder.activity).getWindow();
                // A null window leaves the system bars unchanged.
                if (window != null) {
                    View decorView = (View) holder.decorView;
                    DecorViewWrapper dw = new DecorViewWrapper(decorView);
                    int sdk = Build.VERSION.SDK_INT;
                    SystemBarsController accessor;
                    // Picks the system-bar controller by API level: 35 and up, 30 to 34, 26 to 29,
                    // or below 26. For example, SDK 33 gets LegacyWindowInsetsController.
                    if (sdk >= 35) {
                        accessor = new WindowInsetsApi35(window, dw);
                    } else if (sdk >= 30) {
                        accessor = new LegacyWindowInsetsController(window, dw);
                    } else if (sdk >= 26) {
                        accessor = new WindowInsetsApi26(window, dw);
                    } else {
                        accessor = new LegacyWindowInsets(window, dw);
                    }

                    // True hides the bars and then calls useTransientBarsBySwipe; false only shows
                    // them.
                    if (this.enabled) {
                        accessor.hideSystemBars();
                        accessor.useTransientBarsBySwipe();
                    } else {
                        accessor.showSystemBars();
                    }
                }
                break;
            }
            case 4: {
                CustomPlayerUI playerUI = (CustomPlayerUI) var1;
                int defaultFlags = CustomPlayerUI.$stable;
                TimerTask task = playerUI.getPendingTask();
                // Enabling first cancels and clears any pending task, so the old auto-hide task
                // stops before a new AutoHideTask is set. The new task fires every 100 ms from
                // now, but only if the UI has a timer.
                if (this.enabled) {
                    if (task != null) {
                        task.cancel();
                    }

                    playerUI.setPendingTask(null);
                    AutoHideTask delayedTask = new AutoHideTask(0, playerUI);
                    playerUI.setPendingTask(delayedTask);
                    Timer timer = playerUI.getTimer();
                    if (timer != null) {
                        timer.scheduleAtFixedRate(delayedTask, 0L, 100L);
                    }
                } else {
                    // Disabling cancels and clears the pending task without scheduling another.
                    if (task != null) {
                        task.cancel();
                    }

                    playerUI.setPendingTask(null);
                }

                // The controls become VISIBLE when enabled and INVISIBLE when disabled; INVISIBLE
                // still keeps their layout space.
                int visibility = !this.enabled ? View.INVISIBLE : View.VISIBLE;
                playerUI.getBinding().controlsContainer.setVisibility(visibility);
                break;
            }
            case 5: {
                // Kind 5: records the flag on the timer, but touches the handler only once the
                // timer has been scheduled.
                InactivityTimer playbackTimer = (InactivityTimer) ((TimerHolder) var1).timer;
                playbackTimer.active = this.enabled;
                if (playbackTimer.scheduled) {
                    Handler handler = (Handler) playbackTimer.handler;
                    // Clearing the handler's whole queue first means repeated calls restart the
                    // delay rather than stack tasks. When active, the task is reposted to run
                    // after 300000 ms, which is five minutes.
                    handler.removeCallbacksAndMessages(null);
                    if (playbackTimer.active) {
                        handler.postDelayed((Runnable) playbackTimer.task, 300000L);
                    }
                }
                break;
            }
            case 6: {
                PlayerUI playerUI = (PlayerUI) var1;
                int maskPortrait = PlayerUI.maskPortrait;
                TimerTask task = playerUI.hideTask;
                // Kind 6 treats playerUI.hideTask like kind 4: it cancels any old task and, when
                // enabled, schedules a DelayedTask every 100 ms starting now.
                if (this.enabled) {
                    if (task != null) {
                        task.cancel();
                    }

                    playerUI.hideTask = null;
                    DelayedTask delayedTask = new DelayedTask(3, playerUI);
                    playerUI.hideTask = delayedTask;
                    Timer timer = playerUI.timer;
                    if (timer != null) {
                        timer.scheduleAtFixedRate(delayedTask, 0L, 100L);
                    }
                } else {
                    if (task != null) {
                        task.cancel();
                    }

                    playerUI.hideTask = null;
                }
                playerUI.getBitmovionPlayerUiBinding();
                throw null;
            }
            default:
                // the player SDK's ad view (built apart from the app): shown or hidden
                Reflect.callStatic("com.bitmovin.player.core.ads2.AdPlayerView", "updateVisibility", this.enabled, var1);
        }
    }

    /**
     * Same fields as the first constructor, with enabled and target swapped in the parameter list.
     */
    public FlagTask(boolean enabled, Object target, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }
}
