package unnamed;

import android.media.AudioDeviceInfo;

/** The audio device that playback is routed to (null: the default route), for a Processor. */
public final class Options {
    public final AudioDeviceInfo routedDevice;

    public Options(AudioDeviceInfo routedDevice) {
        this.routedDevice = routedDevice;
    }
}
