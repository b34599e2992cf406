/*
 * Reports whether an ad asks for its own UI: true only for a LinearAd with a non-null UI config
 * whose getRequestsUi is true, and false for null, non-linear ads or a missing config.
 */
package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.LinearAd;
import com.bitmovin.player.api.advertising.LinearAdUiConfig;

public abstract class LinearAdUtils {
    private static final boolean checkRequestsUi(Ad ad) {
        LinearAdUiConfig uiConfig;
        if (!(ad instanceof LinearAd)) {
            ad = null;
        }
        LinearAd linearAd = (LinearAd) ad;
        return (linearAd == null || (uiConfig = linearAd.getUiConfig()) == null || !uiConfig.getRequestsUi()) ? false : true;
    }

    public static final boolean requestsUi(Ad ad) {
        return checkRequestsUi(ad);
    }
}
