/*
 * Function object that takes a RemoteMediaStatus and returns its audio tracks through
 * MediaTrackFilters.audioTracks; it declares no fields, so the shared instance can be reused.
 */
package com.bitmovin.player.core.cast;

import java.util.List;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.RemoteMediaStatus;

final class AudioTrackLister
extends FunctionLambdaBase
implements Consumer2 {
   public static final AudioTrackLister instance = new AudioTrackLister();

   public AudioTrackLister() {
      super(1);
   }

   public final List audioTracks(RemoteMediaStatus it) {
      return MediaTrackFilters.audioTracks(it);
   }

   @Override
   public Object invoke(Object p1) {
      // An argument that is not a RemoteMediaStatus fails here with ClassCastException.
      return this.audioTracks((RemoteMediaStatus)p1);
   }
}
