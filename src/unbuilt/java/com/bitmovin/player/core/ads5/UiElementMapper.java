/*
 * Maps the player's IMA UI element enum to the IMA SDK's UiElement, one case per constant.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.google.ads.interactivemedia.v3.api.UiElement;

import unnamed.Branches;

public abstract class UiElementMapper {

    public static final UiElement toUiElement(ImaUiElement element) {
        // The element must be non-null, because switching on null throws NullPointerException.
        switch (element) {
            case AdAttribution:
                return UiElement.AD_ATTRIBUTION;
            case Countdown:
                return UiElement.COUNTDOWN;
            default:
                // Any unlisted constant goes to Branches.unmatched, and null is returned if that
                // call returns.
                Branches.unmatched();
                return null;
        }
    }
}
