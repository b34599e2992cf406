/*
 * Converts an ad's position string into an offset in seconds from the start of content, or null
 * when the string is invalid or needs a duration that is not known.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdItem;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.ArrayUtils;
import unnamed.StateFlowFactory;
import unnamed.StringMatching;
import unnamed.StringUtils;

public abstract class AdPositions {
    public static final Double resolveOffset(AdItem adItem, Double duration) {
        adItem.getClass();
        // Flag 2 is Pattern.CASE_INSENSITIVE; accepted forms are pre, post, a whole percentage, or
        // up to three colon-separated numbers with an optional fraction on the last.
        if (!Pattern.compile("pre|post|[0-9]+%|([0-9]+:)?([0-9]+:)?[0-9]+(\\.[0-9]+)?", 2).matcher(adItem.getPosition()).matches()) {
            return null;
        }
        if (StringMatching.textEquals(adItem.getPosition(), "post", true)) {
            return duration;
        }
        if (StringMatching.textEquals(adItem.getPosition(), "pre", true)) {
            return Double.valueOf(0.0d);
        }
        if (!StringMatching.endsWith(adItem.getPosition(), "%", false)) {
            // Up to three colon-separated parts, read as hours, minutes and seconds
            Double d = 0.0;
            // "1:02:03.5" gives ((1*60)+2)*60+3.5 = 3723.5 seconds.
            for (String str : (List<String>) ArrayUtils.takeLast(3, (String[]) StringUtils.split(adItem.getPosition(), new String[]{":"}, 0, 6).toArray(new String[0]))) {
                d = Double.valueOf((d.doubleValue() * 60) + Double.parseDouble(str));
            }
            return d;
        }
        String position = adItem.getPosition();
        position.getClass();
        // The trailing % is cut and the value clamped to 0-100, so with duration 120 "150%" gives
        // 120 and "25%" gives 30, while "0%" returns 0 even without a duration.
        double fraction = StateFlowFactory.coerceIn(Double.parseDouble(StringUtils.take(position.length() - 1 >= 0 ? position.length() - 1 : 0, position)), 0.0d, 100.0d) / 100;
        if (fraction != 0.0d) {
            if (duration != null) {
                return Double.valueOf(fraction * duration.doubleValue());
            }
            return null;
        }
        return Double.valueOf(0.0d);
    }
}
