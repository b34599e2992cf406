/*
 * Click handler for one row of a speed menu: a row other than the selected one passes its speed to
 * PlayerControlView.b, then dismiss is called on r either way.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class PlaybackSpeedClickListener implements View.OnClickListener {
    public final SpeedMenu owner;
    public final int position;

    public PlaybackSpeedClickListener(SpeedMenu owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SpeedMenu owner = this.owner;
        PlayerControlView controlView = owner.controlView;
        int selectedIndex = owner.selectedIndex;
        int position = this.position;
        // Re-clicking the selected row, for example position 2 when selectedIndex is 2, skips the
        // speed call but still dismisses.
        if (position != selectedIndex) {
            PlayerControlView.b(controlView, owner.speeds[position]);
        }
        controlView.r.dismiss();
    }
}
