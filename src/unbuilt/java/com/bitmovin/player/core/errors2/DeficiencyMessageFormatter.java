/*
 * Turns a DeficiencyCode and string arguments into a localized message: MessageResources supplies
 * a string resource id, and its placeholders are then filled in.
 */
package com.bitmovin.player.core.errors2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.DeficiencyCode;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.WarningCode;

import unnamed.ArrayUtils;

public final class DeficiencyMessageFormatter {
    public static final DeficiencyMessageFormatter INSTANCE = new DeficiencyMessageFormatter();

    private DeficiencyMessageFormatter() {
    }

    public final String format(Context context, DeficiencyCode deficiencyCode, String... strArr) {
        // A code that is neither an ErrorCode nor a WarningCode, or one that MessageResources does
        // not map, leaves resId null and yields an empty string rather than null.
        Integer resId;
        if (deficiencyCode instanceof ErrorCode) {
            resId = MessageResources.getErrorResId((ErrorCode) deficiencyCode);
        } else {
            resId = deficiencyCode instanceof WarningCode ? MessageResources.getWarningResId(
                    (WarningCode) deficiencyCode) : null;
        }
        if (resId != null) {
            return MessageResources.formatMessage(context, resId.intValue(), ArrayUtils.toList(strArr));
        }
        return "";
    }
}
