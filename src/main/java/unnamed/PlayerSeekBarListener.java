/*
 * Routes SeekBar callbacks to one of two targets chosen by kind. For kind 0 the target is a
 * CustomPlayerUI, whose playback position and progress bucket follow the bar. For any other kind
 * it is a RouteVolumeDialog, whose per-route volume the bar drives. Only the dialog uses the touch
 * callbacks: stopping a drag posts message 2 on the dialog's handler after 500 ms, and the next
 * drag start removes that message if a route is still being tracked.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.SeekBar;

import com.bitmovin.player.api.Player;

import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;

    /**
     * Cast in each callback to the class that kind implies; a mismatched object throws
     * ClassCastException on first use.
     */
    public final KeyEvent.Callback target;

    public PlayerSeekBarListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    private final void onBarReset(SeekBar seekBar) {
    }

    private final void onBarUpdate(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind) {
            case 0:
                CustomPlayerUI customPlayerUI = (CustomPlayerUI) this.target;
                // Both values are whole percents of the bar's maximum; for example, max 1000 and
                // progress 920 give 92.
                int seekBarPercentage = (int) ((((float) customPlayerUI.lastProgress) / ((float) seekBar.getMax())) * 100.0f);
                int seekBarPercentage2 = (int) ((((float) progress) / ((float) seekBar.getMax())) * 100.0f);
                // The bucket is recomputed only when the percent changed and the previous percent
                // was at most 100.
                if (seekBarPercentage <= 100 && seekBarPercentage != seekBarPercentage2) {
                    Percentage percentage = Percentage.PERCENTAGE_0;
                    // Buckets are [0,25) to 0, [25,50) to 25, [50,75) to 50, [75,90) to 75, and 90
                    // or more to 100, so 92 gives PERCENTAGE_100. A negative percent matches none
                    // of these and keeps PERCENTAGE_0.
                    if (seekBarPercentage2 < 0 || seekBarPercentage2 >= 25) {
                        if (25 <= seekBarPercentage2 && seekBarPercentage2 < 50) {
                            percentage = Percentage.PERCENTAGE_25;
                        } else {
                            if (50 <= seekBarPercentage2 && seekBarPercentage2 < 75) {
                                percentage = Percentage.PERCENTAGE_50;
                            } else {
                                if (75 <= seekBarPercentage2 && seekBarPercentage2 < 90) {
                                    percentage = Percentage.PERCENTAGE_75;
                                } else if (seekBarPercentage2 >= 90) {
                                    percentage = Percentage.PERCENTAGE_100;
                                }
                            }
                        }
                    }
                    if (customPlayerUI.progressPercentage != percentage) {
                        customPlayerUI.progressPercentage = percentage;
                    }
                }
                // Stored on every change, whether from the user or not, so the next call compares
                // against it.
                customPlayerUI.lastProgress = progress;
                if (fromUser) {
                    Player t = customPlayerUI.getPlayer();
                    if (!t.isLive()) {
                        // For non-live content the progress is an absolute position divided by
                        // 1000; for example, 45000 seeks to 45.0.
                        t.seek(((double) progress) / 1000.0d);
                        return;
                    } else {
                        // For live content the offset is measured back from the bar's maximum, so
                        // it is zero or negative; for example, max 60000 and progress 45000 give
                        // -15.0.
                        t.timeShift(((double) (progress - seekBar.getMax())) / 1000.0d);
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (fromUser) {
                    RouteEntry routeEntry = (RouteEntry) seekBar.getTag();
                    RouteVolumeDialog routeVolumeDialog = (RouteVolumeDialog) this.target;
                    // The bar's tag is the route, and the route's id picks the slider holder. If
                    // no holder is found, that step is skipped but the volume request still goes
                    // out.
                    VolumeSliderHolder volumeHolder = (VolumeSliderHolder) routeVolumeDialog.volumeSliders.get(routeEntry.id);
                    if (volumeHolder != null) {
                        volumeHolder.s(progress == 0);
                    }
                    routeEntry.requestVolume(progress);
                    return;
                }
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                RouteVolumeDialog routeVolumeDialog = (RouteVolumeDialog) this.target;
                if (routeVolumeDialog.trackingRoute != null) {
                    routeVolumeDialog.handler.removeMessages(2);
                }
                routeVolumeDialog.trackingRoute = (RouteEntry) seekBar.getTag();
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind) {
            case 0:
                return;
            default:
                RouteVolumeDialog routeVolumeDialog = (RouteVolumeDialog) this.target;
                routeVolumeDialog.handler.sendEmptyMessageDelayed(2, 500L);
                return;
        }
    }
}
