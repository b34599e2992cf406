package unnamed;

import android.media.session.MediaController;

/** Holds the platform's transport controls of a media controller. */
public class TransportControlsBase {
    public final MediaController.TransportControls controls;

    public TransportControlsBase(MediaController.TransportControls controls) {
        this.controls = controls;
    }
}
