/*
 * Builds and sends client-side ad analytics events, and keeps timing for the ad that is playing.
 * onAdStarted stamps the sample with the offset, records the start instant from
 * SystemClock.elapsedRealtime and clears the pause flag before sendAdEvent runs. sendAdEvent sends
 * nothing until adManifest is set; it then fills the event from that helper, the player source,
 * manifestDownloadTimes and a fresh impression id. getElapsedTime reads the same startTime, paused
 * and elapsedOffset fields.
 */
package unnamed;

import android.os.SystemClock;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;
import com.bitmovin.player.api.PlaybackConfig;

import java.util.HashMap;
import java.util.UUID;

public final class AdTracker2 {
    public final AnalyticsCollector analytics;
    public AdBreak adBreak;
    public int adCount;
    public AdSample adSample;
    /**
     * Source of the base event data; while it is null, sendAdEvent sends nothing.
     */
    public PlayerSourceHelper adManifest;
    /**
     * When set, the event names an ad module with its version and carries the player's autoplay
     * setting.
     */
    public PlayerSource adSource;
    /**
     * Time already counted before startTime, in the same milliseconds as
     * SystemClock.elapsedRealtime.
     */
    public Long elapsedOffset;
    public boolean paused;
    public Long pauseTime;
    public Long startTime;
    /**
     * Manifest download times keyed by ad break id; a break without an entry is reported with a
     * null download time.
     */
    public final HashMap manifestDownloadTimes = new HashMap();

    public AdTracker2(AnalyticsCollector analytics) {
        this.analytics = analytics;
    }

    public final void onAdStarted(AdBreak adBreak, AdSample event, Long offset) {
        event.startTimestamp = offset;
        event.timestamp = offset;
        event.startOffset = TimeUtils.computeOffset(offset, event.adContent.adContentDuration);
        // The start instant is on the monotonic clock, so later getElapsedTime calls are
        // unaffected by wall-clock changes.
        this.startTime = Long.valueOf(SystemClock.elapsedRealtime());
        this.paused = false;
        // The event goes out after the timing fields are set, and only if adManifest is already
        // present.
        sendAdEvent(adBreak, event);
    }

    public final void sendAdEvent(AdBreak adBreak, AdSample adSample) {
        AdModule adModule;
        Long l;
        PlayerSourceHelper playerSourceHelper = this.adManifest;
        if (playerSourceHelper != null) {
            EventData eventDataD = playerSourceHelper.createEventData();
            AdEventData.Companion.getClass();
            AdEventSource adEventSource = AdEventSource.CLIENT_SIDE;
            AdEventData eventData = AdEventFactory.create(eventDataD, adEventSource);
            eventData.setAnalyticsVersion("3.12.0");
            if (this.adSource != null) {
                // The module version comes from a shared lazy holder; a null value throws
                // NullPointerException through getClass.
                String version = (String) AdvertisingHolder.versionLazy.getValue();
                version.getClass();
                adModule = new AdModule();
                adModule.version = version;
            } else {
                adModule = null;
            }
            if (adModule != null) {
                eventData.setAdModule("DefaultAdvertisingService");
                eventData.setAdModuleVersion(adModule.version);
            }
            if (adBreak != null) {
                HashMap map = this.manifestDownloadTimes;
                l = map.containsKey(adBreak.id) ? (Long) map.get(adBreak.id) : null;
            } else {
                l = null;
            }
            eventData.setManifestDownloadTime(l);
            // Player startup time is reported as 1 for every ad event sent here.
            eventData.setPlayerStartupTime(1L);
            PlayerSource playerSource = this.adSource;
            Boolean autoplay = null;
            // Autoplay stays null when there is no player source or its config has no playback
            // config.
            if (playerSource != null) {
                PlaybackConfig playbackConfig = playerSource.player.getConfig().getPlaybackConfig();
                if (playbackConfig != null) {
                    autoplay = playbackConfig.isAutoplayEnabled();
                }
            }
            eventData.setAutoplay(autoplay);
            eventData.setAdBreak(adBreak);
            eventData.setAdSample(adSample);
            // Each send gets a new random impression id, so two sends for the same sample are told
            // apart.
            String impressionId = UUID.randomUUID().toString();
            impressionId.getClass();
            eventData.setAdImpressionId(impressionId);
            this.analytics.sink.send(eventData);
        }
    }

    public final Long getElapsedTime() {
        Long l;
        // While playing, the time since playback started is added, for example an offset of 500
        // plus now 2000 minus startTime 1200 gives 1300. If either value is null, the result is
        // null.
        if (!this.paused) {
            Long l2 = this.elapsedOffset;
            if (l2 == null || (l = this.startTime) == null) {
                return null;
            }
            return Long.valueOf((l2.longValue() + SystemClock.elapsedRealtime()) - l.longValue());
        }
        // While paused, only the stored offset is returned, so the value does not advance as long
        // as paused is true.
        return this.elapsedOffset;
    }
}
