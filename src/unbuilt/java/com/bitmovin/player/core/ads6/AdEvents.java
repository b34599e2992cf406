package com.bitmovin.player.core.ads6;

import com.bitmovin.player.core.ad.Ad;

import unnamed.Consumer2;

public abstract class AdEvents {
   // Builds an event for the sink's current ad and emits it; does nothing without an ad.
   public static final void dispatch(AdEventSink sink, Consumer2 eventFactory) {
      Ad ad = sink.getAd();
      if (ad != null) {
         sink.emit((AdEvent2)eventFactory.invoke(ad));
      }

   }
}
