/*
 * Download wrapper around one episode. Equality goes through CurrentUserKt.equal, and the hash is
 * the episode's own hash.
 */
package unnamed;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

public final class DownloadEpisode extends EpisodeBase {
   public final Episode episode;

   public DownloadEpisode(EpisodePageResponse episode) {
      // Rejects a null episode with a NullPointerException.
      episode.getClass();
      this.episode = episode;
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof DownloadEpisode)) {
         return false;
      } else {
         DownloadEpisode other = (DownloadEpisode)o;
         return CurrentUserKt.equal(this.episode, other.episode);
      }
   }

   @Override
   public final int hashCode() {
      // Delegates entirely to the episode, so the episode's equals and hashCode must agree with
      // each other for this wrapper to work in hash-based collections.
      return this.episode.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DownloadEpisode(episode=");
      builder.append(this.episode);
      builder.append(')');
      return builder.toString();
   }
}
