/*
 * Creates IncrementalTrackIdMapper instances, while the factory itself is the single shared
 * instance held by Holder.
 */
package com.bitmovin.player.core.audio;

import unnamed.Factory;

public final class TrackIdMapperProvider implements Factory {
   @Override
   public IncrementalTrackIdMapper get() {
      // Every call returns a new mapper with its own counter, so ids from two mappers both start
      // at "0" and can collide.
      return createMapper();
   }

   public static TrackIdMapperProvider create() {
      return TrackIdMapperProvider.Holder.getInstance();
   }

   public static IncrementalTrackIdMapper createMapper() {
      return new IncrementalTrackIdMapper();
   }

   public abstract static class Holder {
      private static final TrackIdMapperProvider INSTANCE = new TrackIdMapperProvider();

      public static TrackIdMapperProvider getInstance() {
         return INSTANCE;
      }
   }
}
