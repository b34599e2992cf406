/*
 * Transport controls wrapper that hands the platform controls to its base class.
 */
package unnamed;

import android.media.session.MediaController;

public class MediaControls extends TransportControlsBase {
    public MediaControls(MediaController.TransportControls self) {
        super(self);
    }
}
