package unnamed;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import java.io.Serializable;

/**
 * A downloaded (or downloading) episode: what the download list shows and what offline playback
 * needs, with the download's state and its progress in percent. Broadcast as the download's
 * progress ("downloadingProgressData").
 */
public class OfflineItem implements Serializable {
    public int downloadId;
    public String sourceUrl;
    public String coverUrl;
    public int year;
    public int duration;
    public String titleEnUs;
    public String titleZhTw;
    public String licenseEndDate;
    public String releaseEndDate;
    public Boolean isDrm;
    public String kksPlaybackToken;
    public OfflineOptionEntryState state = OfflineOptionEntryState.NotDownloaded;
    public float progress;

    public OfflineItem(int downloadId, String sourceUrl, String coverUrl, int year, int duration, String titleEnUs,
                       String titleZhTw, String licenseEndDate, String releaseEndDate, Boolean isDrm,
                       String kksPlaybackToken) {
        this.downloadId = downloadId;
        this.sourceUrl = sourceUrl;
        this.coverUrl = coverUrl;
        this.year = year;
        this.duration = duration;
        this.titleEnUs = titleEnUs;
        this.titleZhTw = titleZhTw;
        this.licenseEndDate = licenseEndDate;
        this.releaseEndDate = releaseEndDate;
        this.isDrm = isDrm;
        this.kksPlaybackToken = kksPlaybackToken;
    }
}
