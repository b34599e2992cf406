package unnamed;

import com.bitmovin.player.api.media.Track;

/** One subtitle the viewer can pick: its track and whether it is selected. */
public final class SubtitleOption {
    public final Track track;
    public boolean selected;

    public SubtitleOption(Track track) {
        this.track = track;
    }
}
