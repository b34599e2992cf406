/*
 * Event that wraps one EpisodeInfo; two events are equal only if they hold the same episode
 * instance, while hashCode uses the episode's own hashCode.
 */
package unnamed;

public final class EpisodeInfoEvent extends EpisodeBase {

    public final EpisodeInfo videoEvent;

    public EpisodeInfoEvent(EpisodeInfo episode) {
        super();
        videoEvent = episode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof EpisodeInfoEvent))
            return false;

        EpisodeInfoEvent other = (EpisodeInfoEvent) object;
        // Compared by reference, so two equal-looking but distinct EpisodeInfo objects make
        // unequal events.
        if (videoEvent == other.videoEvent)
            return true;
        else return false;
    }

    @Override
    public final int hashCode() {
        return videoEvent.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled RentEpisode, not the class name.
        return "RentEpisode(videoEvent=" + videoEvent + ")";
    }
}
