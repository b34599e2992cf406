/*
 * Combines disposal and the ads lifecycle contract with building an IMA AdsLoader for an ad item
 * from a video ad player and SDK settings, binding an ad item, and exposing separate flows for ad
 * events and ad errors.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.ads2.AdsLifecycle;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import unnamed.EventFlow;

public interface AdsLoaderFactory extends Disposable, AdsLifecycle {

  AdsLoader createAdsLoader(AdItem2 adItem, VideoAdPlayer videoAdPlayer, ImaSdkSettings imaSdkSettings);

  void bind(AdItem2 adItem);

  EventFlow getAdEvents();

  EventFlow getAdErrors();
}
