/*
 * Builds an app label string by passing the context's app_name resource string to
 * ClockUtil.getUserAgent, and fails at once on a null context.
 */
package com.bitmovin.player.core.offline3;

import android.content.Context;

import com.bitmovin.player.core.R;

import unnamed.ClockUtil;

public abstract class AppLabels {
    public static final String getAppLabel(Context context) {
        context.getClass();
        return ClockUtil.getUserAgent(context, context.getString(R.string.app_name));
    }

}
