package unnamed;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import java.util.ArrayList;

/** Small helpers of the app's screens and managers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Every entry that offline options offer: video, audio and text renditions. */
    public static ArrayList getEntries(OfflineContentOptions options) {
        ArrayList entries = new ArrayList(options.getVideoOptions());
        entries.addAll(options.getAudioOptions());
        entries.addAll(options.getTextOptions());
        return entries;
    }
}
