package unnamed;

import com.bitmovin.analytics.data.SubtitleDto;

/** The subtitle that the player analytics collector last saw, or null when none was set. */
public final class SubtitleState {
    public SubtitleDto subtitle;
}
