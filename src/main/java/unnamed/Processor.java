package unnamed;

import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

/**
 * media3's audio capabilities receiver as the merged HDMI plug receiver (ReceiverCallback kind 2)
 * calls it: the audio attributes (config) and routed device (options) that capabilities are read
 * for, and the listener told when they change.
 */
public final class Processor {
    public final AudioCapabilitiesReceiver.Listener listener;
    public Object config;
    public Object options;
    public AudioCapabilities capabilities;

    public Processor(AudioCapabilitiesReceiver.Listener listener, Config config, Options options) {
        this.listener = listener;
        this.config = config;
        this.options = options;
    }

    /** New capabilities reach the listener only when they differ from the last ones. */
    public void update(AudioCapabilities newCapabilities) {
        if (!newCapabilities.equals(this.capabilities)) {
            this.capabilities = newCapabilities;
            this.listener.onAudioCapabilitiesChanged(newCapabilities);
        }
    }
}
