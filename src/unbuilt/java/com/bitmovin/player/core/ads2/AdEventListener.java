/*
 * Declares a listener for ad events that extends AdQuartileListener and adds nothing of its own.
 * Its nested Defaults holder gives implementers static fallbacks that hand each ad callback on to
 * the matching AdQuartileListener.Defaults method, so a class such as PlaybackEventForwarder can
 * route the callbacks it does not use through here.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdQuartile;

public interface AdEventListener extends AdQuartileListener {

    public abstract class Defaults {
        public static void onAdStarted(AdEventListener adEventListener) {
            AdQuartileListener.Defaults.onAdStarted(adEventListener);
        }

        public static void onAdSkipped(AdEventListener adEventListener) {
            AdQuartileListener.Defaults.onAdSkipped(adEventListener);
        }

        public static void onAdPaused(AdEventListener adEventListener) {
            AdQuartileListener.Defaults.onAdPaused(adEventListener);
        }

        public static void onAdResumed(AdEventListener adEventListener) {
            AdQuartileListener.Defaults.onAdResumed(adEventListener);
        }

        public static void onAdCompleted(AdEventListener adEventListener) {
            AdQuartileListener.Defaults.onAdCompleted(adEventListener);
        }

        public static void onAdQuartile(AdEventListener adEventListener, AdQuartile adQuartile) {
            // Fails with NullPointerException on a null quartile before anything is forwarded.
            adQuartile.getClass();
            AdQuartileListener.Defaults.onAdQuartile(adEventListener, adQuartile);
        }
    }
}
