/*
 * Builds a ScheduledAdBreak from the string stored under "adBreakTime" in a map, and reports parse
 * failures through the given two-argument callback. The parsed number picks the position label: 0
 * gives "pre", -1 gives "post", and any other value gives its own formatted number.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.AdTagType;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import unnamed.Analytics;
import unnamed.TwoArgFunction;

public abstract class AdBreakParser {
    public static final ScheduledAdBreak parse(Map map, Double d, TwoArgFunction function2) {
        return parseAdBreak(map, d, function2);
    }

    private static final ScheduledAdBreak parseAdBreak(Map map, Double d, TwoArgFunction function2) {
        String adBreakTime = (String) map.get("adBreakTime");
        double d2;
        // A missing key and an unparsable string both end at 0.0, so either one yields a pre-roll.
        // Only the unparsable case emits an AdvertisingGeneral warning; for example "abc" warns
        // and becomes "pre".
        if (adBreakTime != null) {
            try {
                d2 = Double.parseDouble(adBreakTime);
            } catch (NumberFormatException unused) {
                function2.invoke(PlayerWarningCode.AdvertisingGeneral,
                        "Couldn't convert adBreakTime string to double. Value: 0.0");
                d2 = 0.0d;
            }
        } else {
            d2 = 0.0d;
        }
        String position;
        if (d2 == 0.0d) {
            position = "pre";
        } else if (d2 == -1.0d) {
            // -1 marks a post-roll, placed at the given duration when it is known
            d2 = d != null ? d.doubleValue() : Double.MIN_VALUE;
            position = "post";
        } else {
            // %f with Locale.ROOT prints six decimals with a period, so 15.5 becomes "15.500000".
            // Arrays.copyOf only wraps the value as the varargs array.
            position = String.format(Locale.ROOT, "%f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
        }
        return new ScheduledAdBreak(Analytics.createId(), d2, position, new AdTag("", AdTagType.Vast));
    }
}
