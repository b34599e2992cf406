/*
 * Callback for a finished seek command: it resumes playback through the stored PlayerCallback when
 * $adWillEnd was true and pauses it otherwise.
 */
package com.bitmovin.player.core.cast;

import unnamed.MediaCommandResult;
import unnamed.PendingResultCallback;
import unnamed.PlayerCallback;
import unnamed.RequestResult;

final class SeekResultCallback
implements PendingResultCallback {
   final boolean $adWillEnd;
   final PlayerCallback $remoteMediaClient;

   public SeekResultCallback(boolean adWillEnd, PlayerCallback remoteMediaClient) {
      this.$adWillEnd = adWillEnd;
      this.$remoteMediaClient = remoteMediaClient;
   }

   public final void onSeekResult(MediaCommandResult it) {
      // The result is only checked for null; its content does not affect the play or pause choice.
      it.getClass();
      boolean resume = $adWillEnd;
      PlayerCallback client = $remoteMediaClient;
      if(resume) {
         client.play();
      } else {
         client.pause();
      }

   }

   @Override
   public void onResult(RequestResult result) {
      // A result that is not a MediaCommandResult fails here with ClassCastException.
      this.onSeekResult((MediaCommandResult)result);
   }
}
