/*
 * A single shared factory instance, kept by the nested Holder, whose get builds a new AdEventBus
 * on each call, so callers never share a bus through it.
 */
package com.bitmovin.player.core.ads6;

import unnamed.ObjectFactory;

public final class AdEventBusProvider implements ObjectFactory {
   public static final AdEventBusProvider getInstance() {
      return AdEventBusProvider.Holder.getInstance();
   }

   public static AdEventBus newInstance() {
      return new AdEventBus();
   }

   public AdEventBus get() {
      return newInstance();
   }

   public abstract static class Holder {
      private static final AdEventBusProvider INSTANCE = new AdEventBusProvider();

      public static AdEventBusProvider getInstance() {
         return INSTANCE;
      }
   }
}
