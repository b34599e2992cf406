/*
 * Function object that takes a RemoteMediaStatus and returns its subtitle tracks through
 * MediaTrackFilters.subtitleTracks; it declares no fields, so the shared instance can be reused.
 */
package com.bitmovin.player.core.cast;

import java.util.List;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.RemoteMediaStatus;

final class SubtitleTrackLister
extends FunctionLambdaBase
implements Consumer2 {
   public static final SubtitleTrackLister instance = new SubtitleTrackLister();

   public SubtitleTrackLister() {
      super(1);
   }

   public final List subtitleTracks(RemoteMediaStatus it) {
      return MediaTrackFilters.subtitleTracks(it);
   }

   @Override
   public Object invoke(Object p1) {
      // An argument that is not a RemoteMediaStatus fails here with ClassCastException.
      return this.subtitleTracks((RemoteMediaStatus)p1);
   }
}
