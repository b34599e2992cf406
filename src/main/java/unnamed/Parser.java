package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * Reads the audio capabilities after an HDMI audio plug broadcast, with media3's public reader
 * (which reads the same sticky HDMI broadcast).
 */
public final class Parser {
    private Parser() {
    }

    public static AudioCapabilities parse(Context context, Intent intent, Config config, Options options) {
        return AudioCapabilities.getCapabilities(context, config.attributes, options == null ? null : options.routedDevice);
    }
}
