/*
 * Holds one episode's display and playback data, filled once from an episode page response by
 * fromResponse, plus watch-timing fields that setCurrentTime updates later. fromResponse copies
 * the id and titles, joins the tag titles, picks a stream URL from the first trailer video, takes
 * an id from the videos, and builds both link strings from the episode id.
 */
package unnamed;

import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;

import java.util.List;

public final class EpisodeInfo {
    public int episodeId;
    public String titleZhTw;
    public String titleEnUs;
    public String coverUrl;
    public String tagTitles;
    public String description;
    public String videoUrl;
    public int trailerId;
    public String deepLinkUrl;
    public String webUrl;

    public String thumbnailUrl;
    public Integer elapsed;
    public int progress;
    public Long startTime;
    public Long currentTime;
    public String extra;

    /** What the player plays for this info (its progress code). */
    public ContentEntryType getContentType() {
        return ContentEntryType.of(progress);
    }

    public static EpisodeInfo fromResponse(EpisodePageResponse response) {
        EpisodeInfo episodeInfo = new EpisodeInfo();

        episodeInfo.episodeId = response.getId();
        episodeInfo.titleZhTw = response.getTitleZhTw();
        episodeInfo.titleEnUs = response.getTitleEnUs();
        episodeInfo.coverUrl = response.getCoverUrl();
        // Tag titles are joined with commas and the trailing comma is cut off, so tags A and B
        // give "A,B". A null or empty tag list leaves tagTitles null.
        List<Tag> tags = response.getTags();
        if (tags != null) {
            StringBuilder tagString = new StringBuilder();
            for (Tag tag : tags) {
                tagString.append(tag.getTitle()).append(",");
            }
            if (tagString.length() != 0) {
                episodeInfo.tagTitles = tagString.substring(0, tagString.length() - 1);
            }
        }
        // Only the zh-TW description is copied.
        episodeInfo.description = response.getDescriptionZhTw();

        List<EpisodePageResponse.Video> videos = response.getVideos();
        if (videos != null) {
            for (EpisodePageResponse.Video video : videos) {
                // Only the first video whose trimmed type equals "trailer", ignoring case, is
                // used. Its DASH URL wins and its HLS URL is the fallback; if both are blank,
                // videoUrl stays null and later trailers are not tried.
                if (video.getType() != null && video.getType().trim().equalsIgnoreCase("trailer")) {
                    if (video.getDashUrl() != null && !video.getDashUrl().trim().isEmpty()) { // Use DASH if available
                        episodeInfo.videoUrl = video.getDashUrl();
                    }
                    if (episodeInfo.videoUrl == null && video.getHlsUrl() != null && !video.getHlsUrl().trim().isEmpty()) { // Use HLS as fallback
                        episodeInfo.videoUrl = video.getHlsUrl();
                    }
                    break;
                }
            }
            for (EpisodePageResponse.Video video : videos) {
                if (video.getType() != null && video.getType().trim().equalsIgnoreCase("positive")) {
                    // trailerId takes the id of the first video whose type is "positive". It stays
                    // 0 when no such video exists or videos is null.
                    episodeInfo.trailerId = video.getId();
                    break;
                }
            }
        }

        // Both link strings end with the episode id from the response.
        episodeInfo.deepLinkUrl = "mediaapp://episodes/" + response.getId();
        episodeInfo.webUrl = "https://mediaapp.example/episodes/" + response.getId();

        return episodeInfo;
    }

    public final void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
        if (startTime != null) {
            // elapsed is the difference of the two times after each is cut to an int: start 100
            // and current 250 give 150. It is left unchanged when no start time is recorded.
            this.elapsed = currentTime.intValue() - startTime.intValue();
        }
    }
}
