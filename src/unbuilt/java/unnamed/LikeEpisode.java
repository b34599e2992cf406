/*
 * Wraps one ContentKey. equals compares the keys by reference, while hashCode uses the key's own
 * hashCode, so equal instances always share a hash; a null key makes hashCode throw
 * NullPointerException.
 */
package unnamed;

public final class LikeEpisode extends EpisodeBase {

    public final ContentKey videoEvent;

    public LikeEpisode(ContentKey contentKey) {
        this.videoEvent = contentKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeEpisode)) {
            return false;
        }
        LikeEpisode likeEpisode = (LikeEpisode) obj;
        if (this.videoEvent != likeEpisode.videoEvent) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.videoEvent.hashCode();
    }

    @Override
    public String toString() {
        return "LikeEpisode(videoEvent=" + this.videoEvent + ")";
    }
}
