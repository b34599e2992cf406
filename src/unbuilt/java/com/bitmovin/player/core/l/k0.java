/*
 * Factory that builds a new i0 from an l0 and a PlayerConfig. Each get() pulls both values from
 * their Providers again, and the static a overloads do the same construction without an instance.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.Factory;
import unnamed.Provider;

public final class k0 implements Factory {
   private final Provider a;
   private final Provider b;

   public k0(Provider timeShiftProvider, Provider configProvider) {
      this.a = timeShiftProvider;
      this.b = configProvider;
   }

   @Override
   public i0 get() {
      return a((l0) this.a.get(), (PlayerConfig) this.b.get());
   }

   public static k0 a(Provider timeShiftProvider, Provider configProvider) {
      return new k0(timeShiftProvider, configProvider);
   }

   public static i0 a(l0 timeShift, PlayerConfig config) {
      return new i0(timeShift, config);
   }
}
