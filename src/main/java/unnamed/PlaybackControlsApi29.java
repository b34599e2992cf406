package unnamed;

import android.media.session.MediaController;

/**
 * A media session's transport controls from API 29 on (the same framework controls).
 */
public class PlaybackControlsApi29 extends MediaControls {
    public PlaybackControlsApi29(MediaController.TransportControls controls) {
        super(controls);
    }
}
