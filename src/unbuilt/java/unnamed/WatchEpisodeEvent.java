/*
 * Event value holding one episode, taken from an EpisodePageResponse. Equality uses
 * EqualityUtil.areEqual on the episode, while hashCode and toString use the episode directly, so a
 * null response makes hashCode throw.
 */
package unnamed;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

public final class WatchEpisodeEvent extends EpisodeBase {
    public final Episode episode;

    public WatchEpisodeEvent(EpisodePageResponse episodePageResponse) {
        this.episode = episodePageResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof WatchEpisodeEvent;
        return z && EqualityUtil.areEqual(this.episode, ((WatchEpisodeEvent) obj).episode);
    }

    @Override
    public final int hashCode() {
        return this.episode.hashCode();
    }

    @Override
    public final String toString() {
        return "WatchEpisode(episode=" + this.episode + ")";
    }
}
