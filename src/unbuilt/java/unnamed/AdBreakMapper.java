/*
 * Converts a player's ad configuration into a flat AdBreakInfo record. Defaults are written first.
 * The replace-content duration is converted to milliseconds for every config. Id, ads and schedule
 * time are filled only for an AdBreak, and position, fallback index, tag type and tag URL only for
 * an IMA ad break. The mid-roll pattern sits in a static LazyField created at class load, and it
 * is read only when a position is neither pre nor post.
 */
package unnamed;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;

import java.util.ArrayList;

public final class AdBreakMapper {
    public static final LazyField lazyPatternMatcher;

    static {
        DefaultValueProvider provider = DefaultValueProvider.MID_ROLL_PATTERN;
        lazyPatternMatcher = new LazyField(provider);
    }

    public static AdBreakInfo toAdBreakInfo(AdConfig config) {
        ArrayList<AdInfo> ads = new ArrayList<>();
        AdBreakInfo info = new AdBreakInfo();

        // These defaults are what a plain AdConfig keeps: id "notset", an empty ad list, fallback
        // index 0, and null for everything except the duration.
        info.id = "notset";
        info.ads = ads;
        info.position = null;
        info.scheduleTimeMs = null;
        info.replaceContentDurationMs = null;
        info.tagType = null;
        info.tagUrl = null;
        info.fallbackIndex = 0L;

        Double duration = config.getReplaceContentDuration();
        // The multiply applies before the cast, so fractional seconds count: 2.7 gives 2700 ms.
        Long durationMs = duration != null ? Long.valueOf((long) (duration.doubleValue() * 1000L)) : null;
        info.replaceContentDurationMs = durationMs;

        if (config instanceof AdBreak) {
            AdBreak adBreak = (AdBreak) config;
            // The list is sized to the source list, and each Ad is copied into a new AdInfo in
            // source order.
            ArrayList<AdInfo> mappedAds = new ArrayList<>(adBreak.getAds().size());
            if (!adBreak.getAds().isEmpty()) {
                for (Ad ad : adBreak.getAds()) {
                    AdInfo adInfo = new AdInfo();
                    ModeDispatcher.copyAdFields(adInfo, ad);
                    mappedAds.add(adInfo);
                }
            }

            String id = adBreak.getId();
            // Calling getClass on a null id throws NullPointerException, so a break with no id
            // fails here and null is never stored as the id.
            id.getClass();
            info.id = id;
            info.ads = mappedAds;
            // Same conversion as the duration: 5.9 gives 5900 ms.
            info.scheduleTimeMs = Long.valueOf((long) (adBreak.getScheduleTime() * 1000L));

            if (adBreak instanceof ImaAdBreak) {
                ImaAdBreak imaBreak = (ImaAdBreak) adBreak;
                String position = imaBreak.getPosition();
                AdBreakPosition adBreakType = null;
                // Checks run in order: exact "pre", then exact "post", then the mid-roll pattern.
                // A position that matches none of them leaves position null.
                if (CurrentUserKt.equalsOrBothNull(position, "pre")) {
                    adBreakType = AdBreakPosition.PRE;
                } else if (CurrentUserKt.equalsOrBothNull(position, "post")) {
                    adBreakType = AdBreakPosition.POST;
                } else if (((TextPattern) lazyPatternMatcher.getValue()).matches(position)) {
                    adBreakType = AdBreakPosition.MID;
                }
                info.position = adBreakType;

                Integer currentFallbackIndex = imaBreak.getCurrentFallbackIndex();
                // A missing fallback index is stored as 0.
                info.fallbackIndex = currentFallbackIndex != null ? currentFallbackIndex.intValue() : 0L;

                AdTag tag = imaBreak.getTag();
                // Same null check for the tag; the getType and getUrl calls below depend on it.
                tag.getClass();
                // Any tag type other than Vast or Vmap is recorded as UNKNOWN.
                if (tag.getType() == AdTagType.Vast) {
                    info.tagType = AdStandard.VAST;
                } else if (tag.getType() == AdTagType.Vmap) {
                    info.tagType = AdStandard.VMAP;
                } else {
                    info.tagType = AdStandard.UNKNOWN;
                }
                info.tagUrl = imaBreak.getTag().getUrl();
            }
        }
        return info;
    }
}
