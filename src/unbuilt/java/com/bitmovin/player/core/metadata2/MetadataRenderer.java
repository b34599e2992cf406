/*
 * Renders metadata through the k05 base and forwards each decoded metadata item, paired with the
 * media period of the current stream, to an optional listener. onStreamChanged records that period
 * and bitmovinOnMetadataDecoded reads it, so the order of those two calls decides whether anything
 * is forwarded.
 */
package com.bitmovin.player.core.metadata2;

import android.os.Looper;

import unnamed.c05;
import unnamed.e33;
import unnamed.i05;
import unnamed.k05;
import unnamed.nv4;
import unnamed.pz2;
import unnamed.zz4;

public final class MetadataRenderer extends k05 {
   private final e33 metadataListener;
   /**
    * Stays null until the first onStreamChanged call; until then decoded metadata is dropped.
    */
   private nv4 activeStream;

   public MetadataRenderer(i05 output, Looper looper, c05 decoderFactory, boolean outputMetadataEarly, e33 metadataListener) {
      super(output, looper, decoderFactory, outputMetadataEarly);
      this.metadataListener = metadataListener;
   }

   @Override
   public void enableMayRenderStartOfStream() {
   }

   // Always asks to be rendered again after a fixed 10 ms.
   public long getDurationToProgressUs(long positionUs, long elapsedRealtimeUs) {
      // 10000 microseconds, that is 10 ms, whatever the position or elapsed time passed in.
      return 10000L;
   }

   @Override
   public void onStreamChanged(pz2[] formats, long startPositionUs, long offsetUs, nv4 mediaPeriodId) {
      super.onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
      this.activeStream = mediaPeriodId;
   }

   @Override
   public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
   }

   @Override
   public void bitmovinOnMetadataDecoded(zz4 metadata) {
      // Copied to a local so that the null check and the invoke use the same value.
      nv4 stream = this.activeStream;
      if (stream != null) {
         e33 listener = this.metadataListener;
         if (listener != null) {
            listener.invoke(metadata, stream);
         }
      }
   }
}
