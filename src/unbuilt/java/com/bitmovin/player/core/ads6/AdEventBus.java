/*
 * Holds the current ad and one event channel: producers call setAd or clearAd and emit, and
 * readers subscribe to getEvents, which wraps that same channel as a receive flow.
 */
package com.bitmovin.player.core.ads6;

import com.bitmovin.player.core.ad.Ad;
import com.bitmovin.player.core.ad.TrackedAd;

import unnamed.CurrentUserKt;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.EventSource;
import unnamed.ReceiveFlow;

public final class AdEventBus implements AdEventStream, AdEventSink {
   private Ad ad;
   private final EventChannel channel = CurrentUserKt.createChannel(Integer.MAX_VALUE, 5, null);
   private final EventSource eventFlow;

   public AdEventBus() {
      this.eventFlow = new ReceiveFlow((EventFlow)this.channel);
   }

   /**
    * The argument is ignored: whichever ad is current is cleared.
    */
   public void clearAd(TrackedAd ad) {
      this.ad = null;
   }

   public void dispose() {
      this.ad = null;
   }

   public void emit(AdEvent2 event) {
      this.channel.trySend(event);
   }

   public Ad getAd() {
      return this.ad;
   }

   public EventSource getEvents() {
      return this.eventFlow;
   }

   public void setAd(TrackedAd ad) {
      this.ad = ad;
   }
}
