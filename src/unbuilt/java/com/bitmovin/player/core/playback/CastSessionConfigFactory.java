/*
 * Injection factory that resolves a Context and a PlayerConfig from its two providers on every get
 * and builds a new CastSessionConfig from them; the static methods build the factory or the config
 * directly.
 */
package com.bitmovin.player.core.playback;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;

import unnamed.Factory;
import unnamed.Provider;

public final class CastSessionConfigFactory implements Factory {
   private final Provider contextProvider;
   private final Provider configProvider;

   public CastSessionConfigFactory(Provider contextProvider, Provider configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }

   @Override
   public CastSessionConfig get() {
      // Each call creates a fresh config, so playlist options set on one instance are not seen by
      // another.
      return createSessionConfig((Context) contextProvider.get(), (PlayerConfig) configProvider.get());
   }

   public static CastSessionConfigFactory createFactory(Provider contextProvider, Provider configProvider) {
      return new CastSessionConfigFactory(contextProvider, configProvider);
   }

   public static CastSessionConfig createSessionConfig(Context appContext, PlayerConfig playerConfig) {
      return new CastSessionConfig(appContext, playerConfig);
   }
}
