/*
 * A share destination that wraps one episode page response. Equality, hashing and text output are
 * all derived from that one episode, so two instances built from equal episodes behave as the same
 * destination.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

public final class SharePage extends ShareDestination {
    public final EpisodePageResponse episode;

    public SharePage(EpisodePageResponse episodePageResponse) {
        // The episode must be non-null.
        episodePageResponse.getClass();
        this.episode = episodePageResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when both are SharePage with equal episodes; hash and text use the episode only.
        if (this != obj) {
            if (!(obj instanceof SharePage)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.episode, ((SharePage) obj).episode)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the episode's hash so that instances equal under equals also hash the same.
        return this.episode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SharePage(episode=");
        stringBuilder.append(this.episode);
        // For example, this yields "SharePage(episode=" followed by the episode's text and a
        // closing parenthesis.
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
