/*
 * Episode action that carries an EpisodeInfo. Equality uses reference identity of that object,
 * while the hash uses its hashCode, which stays consistent for identical objects.
 */
package unnamed;

public final class ShareEpisodeEvent extends EpisodeAction {
    public final EpisodeInfo videoEvent;

    public ShareEpisodeEvent(EpisodeInfo episodeInfo) {
        this.videoEvent = episodeInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareEpisodeEvent)) {
            return false;
        }
        return this.videoEvent == ((ShareEpisodeEvent) obj).videoEvent;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the event was built with a null EpisodeInfo.
        return this.videoEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareEpisode(videoEvent=" + this.videoEvent + ")";
    }
}
