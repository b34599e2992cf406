package unnamed;

import android.widget.ImageButton;
import android.widget.SeekBar;

/**
 * A route's volume row in RouteVolumeDialog.volumeSliders: its slider and mute button (the media
 * router dialog's slider holder, whose own class is internal to the library). s shows the muted state.
 */
public final class VolumeSliderHolder {
    public final SeekBar slider;
    public final ImageButton muteButton;

    public VolumeSliderHolder(SeekBar slider, ImageButton muteButton) {
        this.slider = slider;
        this.muteButton = muteButton;
    }

    public void s(boolean muted) {
        muteButton.setActivated(muted);
    }
}
