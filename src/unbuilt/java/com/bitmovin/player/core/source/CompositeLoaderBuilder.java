/*
 * Static helpers that build a BufferAwareLoader, either from an array of loaders or from
 * ready-made lists of loaders and their primary track types.
 */
package com.bitmovin.player.core.source;

import java.util.Arrays;
import java.util.List;

import unnamed.h47;

public abstract class CompositeLoaderBuilder {
   public static final BufferAwareLoader createLoader(h47... loaders) {
      // The loader sees a copy of the array, so later writes to the caller's array do not reach
      // it.
      return new BufferAwareLoader(Arrays.copyOf(loaders, loaders.length));
   }

   public static final BufferAwareLoader createLoaderFromLists(List loadersWithTrackTypes, List primaryTrackTypes) {
      return new BufferAwareLoader(loadersWithTrackTypes, primaryTrackTypes);
   }
}
