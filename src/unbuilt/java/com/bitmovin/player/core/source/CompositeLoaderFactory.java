/*
 * Builds BufferAwareLoader instances for the u11 interface. Each one gets its rebuffering flag
 * from the player's adaptation config at creation time. The most recently created loader is kept
 * so that others can reach it through getLoader.
 */
package com.bitmovin.player.core.source;

import java.util.Arrays;
import java.util.List;

import unnamed.h47;
import unnamed.o62;
import unnamed.u11;

public final class CompositeLoaderFactory implements u11 {
   private final com.bitmovin.player.core.playback.AppInfo settings;
   /**
    * Null until the first create, empty or createCompositeSequenceableLoader call. Each later call
    * replaces it.
    */
   private BufferAwareLoader loader;

   public CompositeLoaderFactory(com.bitmovin.player.core.playback.AppInfo settings) {
      super();
      this.settings = settings;
   }

   public final BufferAwareLoader getLoader() {
      return this.loader;
   }

   @Override
   public h47 create(List loadersWithTrackTypes, List primaryTrackTypes) {
      BufferAwareLoader loader = CompositeLoaderBuilder.createLoaderFromLists(loadersWithTrackTypes, primaryTrackTypes);
      // The config is read once per loader. A config change after creation does not reach loaders
      // that already exist.
      loader.setRebufferingAllowed(this.settings.getPlayerConfig().getAdaptationConfig().isRebufferingAllowed());
      this.loader = loader;
      return loader;
   }

   public h47 createCompositeSequenceableLoader(h47... loaders) {
      BufferAwareLoader loader = CompositeLoaderBuilder.createLoader(Arrays.copyOf(loaders, loaders.length));
      loader.setRebufferingAllowed(this.settings.getPlayerConfig().getAdaptationConfig().isRebufferingAllowed());
      this.loader = loader;
      return loader;
   }

   @Override
   public h47 empty() {
      // The same o62.h value serves as both lists, giving a loader with no children.
      o62 emptyList = o62.h;
      BufferAwareLoader loader = CompositeLoaderBuilder.createLoaderFromLists(emptyList, emptyList);
      loader.setRebufferingAllowed(this.settings.getPlayerConfig().getAdaptationConfig().isRebufferingAllowed());
      this.loader = loader;
      return loader;
   }
}
