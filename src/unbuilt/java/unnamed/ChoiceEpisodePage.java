/*
 * EpisodePage variant holding a list of videos, with equality, hash and text all taken from that
 * list.
 */
package unnamed;

import java.util.List;

public final class ChoiceEpisodePage extends EpisodePage {
    public final List videos;

    public ChoiceEpisodePage(List videos) {
        this.videos = videos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChoiceEpisodePage)) {
                return false;
            }
            ChoiceEpisodePage choiceEpisodePage = (ChoiceEpisodePage) obj;
            // List.equals compares elements in order, so two pages with equal videos in the same
            // order are equal even when the lists are different instances. videos must be
            // non-null, because equals and hashCode call it directly.
            if (!this.videos.equals(choiceEpisodePage.videos)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.videos.hashCode();
    }

    @Override
    public final String toString() {
        return "ChoiceEpisodePage(videos=" + this.videos + ")";
    }
}
