/*
 * Deferred action that copies the new video quality from a captured quality-changed event into the
 * owner's playback state and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.bitmovin.player.api.event.PlayerEvent;

public final class VideoQualityUpdater extends Lambda implements Function0 {
    public final PlayerEventTracker $owner;
    public final PlayerEvent.VideoPlaybackQualityChanged $this_apply;

    public VideoQualityUpdater(PlayerEventTracker owner, PlayerEvent.VideoPlaybackQualityChanged qualityChanged) {
        super(0);
        this.$owner = owner;
        this.$this_apply = qualityChanged;
    }

    @Override
    public final Object invoke() {
        // Overwrites any previous quality, and nothing changes until invoke is called.
        this.$owner.playbackState.videoQuality = this.$this_apply.getNewVideoQuality();
        return UnitObject.INSTANCE;
    }
}
