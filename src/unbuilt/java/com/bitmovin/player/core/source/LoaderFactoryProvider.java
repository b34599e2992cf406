/*
 * Supplies CompositeLoaderFactory instances from a settings provider; each get call creates a new
 * factory with its own loader field.
 */
package com.bitmovin.player.core.source;

import unnamed.gc6;
import unnamed.gf2;

public final class LoaderFactoryProvider implements gf2 {
   private final gc6 settingsProvider;

   public LoaderFactoryProvider(gc6 settingsProvider) {
      super();
      this.settingsProvider = settingsProvider;
   }

   @Override
   public CompositeLoaderFactory get() {
      // The provider's value must be an AppInfo, or the cast throws.
      return newInstance((com.bitmovin.player.core.playback.AppInfo) this.settingsProvider.get());
   }

   public static LoaderFactoryProvider create(gc6 settingsProvider) {
      return new LoaderFactoryProvider(settingsProvider);
   }

   public static CompositeLoaderFactory newInstance(com.bitmovin.player.core.playback.AppInfo settings) {
      return new CompositeLoaderFactory(settings);
   }
}
