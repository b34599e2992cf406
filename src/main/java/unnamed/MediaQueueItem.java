package unnamed;

import com.google.android.gms.cast.MediaInfo;

/**
 * One item of a cast queue as its builder (ShadowParams kind 23) fills it: the media, whether it plays
 * on its own, where it starts, how long it plays and how early it preloads (seconds).
 */
public final class MediaQueueItem {
    public MediaInfo media;
    public int itemId;
    public boolean autoplay;
    public double startTime;
    public double playbackDuration;
    public double preloadTime;
    public long[] activeTrackIds;
    public Object customData;

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
                          double preloadTime, long[] activeTrackIds, Object customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
        this.activeTrackIds = activeTrackIds;
        this.customData = customData;
    }

    /** Reads an item from its description: "media", "itemId", "autoplay", "startTime", "playbackDuration", "preloadTime". */
    public MediaQueueItem(AnalyticsParams params) throws MediaParseException {
        this(null, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        Object media = params.map.get("media");
        if (media != null && !(media instanceof MediaInfo)) {
            throw new MediaParseException("media is not a MediaInfo: " + media);
        }
        this.media = (MediaInfo) media;
        this.itemId = number(params, "itemId", 0).intValue();
        Object autoplay = params.map.get("autoplay");
        this.autoplay = !(autoplay instanceof Boolean) || (Boolean) autoplay;
        this.startTime = number(params, "startTime", Double.NaN).doubleValue();
        this.playbackDuration = number(params, "playbackDuration", Double.POSITIVE_INFINITY).doubleValue();
        this.preloadTime = number(params, "preloadTime", 0.0d).doubleValue();
        this.customData = params.map.get("customData");
    }

    private static Number number(AnalyticsParams params, String key, double fallback) throws MediaParseException {
        Object value = params.map.get(key);
        if (value == null) {
            return fallback;
        }
        if (!(value instanceof Number)) {
            throw new MediaParseException(key + " is not a number: " + value);
        }
        return (Number) value;
    }
}
