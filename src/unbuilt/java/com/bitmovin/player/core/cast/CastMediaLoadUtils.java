/*
 * Loads media on a cast device and reports load outcomes as player events. loadMedia takes the i()
 * value of a zn6 client and turns it into a RemoteSource through SourceFactory.create with the
 * given ScopeProvider. It then passes that source and the p71 argument to SourceLoader.load and
 * returns whatever load returns. The two access$ methods are public entry points to the private
 * emitters: one emits a RemotePlaybackFailed warning built from a MediaError and a Status, the
 * other an Info event quoting a response status.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.util.SourceFactory;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Status;

import unnamed.in7;
import unnamed.ks4;
import unnamed.p71;
import unnamed.xn6;
import unnamed.zn6;

public abstract class CastMediaLoadUtils {
   public static final Object loadMedia(zn6 $this$loadMedia, SourceLoader cast, SourceFactory sourceFactory, ScopeProvider scopeProvider, p71 continuation) {
      return loadMediaInternal($this$loadMedia, cast, sourceFactory, scopeProvider, continuation);
   }

   private static final RemoteSource createSource(ks4 $this$createSource, SourceFactory sourceFactory, ScopeProvider scopeProvider) {
      return sourceFactory.create($this$createSource, scopeProvider);
   }

   private static final void emitMediaErrorWarning(EventEmitter2 eventEmitter, MediaError mediaError, Status status) {
      // The text embeds the status and then the error's k, h and j fields, and is passed through
      // in7.D before the warning is emitted.
      eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.RemotePlaybackFailed, in7.D("\n        A media error occurred when loading the stream on the connected cast-compatible device:\n        Cast Status: " + status + "\n        Reason: " + mediaError.k + "\n        Type: " + mediaError.h + "\n        Detailed error code: " + mediaError.j + "\n\n        See https://developers.google.com/android/reference/com/google/android/gms/cast/MediaError for details.\n        ")));
   }

   private static final void emitStatusInfoEvent(EventEmitter2 eventEmitter, xn6 response) {
      // Only the response's getStatus() value goes into the message; the rest of the response is
      // not read.
      eventEmitter.emit(new PlayerEvent.Info("Loading the stream on the connected cast-compatible device resulted in cast status " + response.getStatus() + ". See https://developers.google.com/android/reference/com/google/android/gms/cast/CastStatusCodes for details. "));
   }

   public static final void access$emitStatusInfo(EventEmitter2 eventEmitter, xn6 response) {
      emitStatusInfoEvent(eventEmitter, response);
   }

   public static final void access$emitMediaError(EventEmitter2 eventEmitter, MediaError mediaError, Status status) {
      emitMediaErrorWarning(eventEmitter, mediaError, status);
   }

   private static final Object loadMediaInternal(zn6 $this$loadMediaInternal, SourceLoader cast, SourceFactory sourceFactory, ScopeProvider scopeProvider, p71 continuation) {
      // If i() returns null, that null is handed to SourceFactory.create unchanged.
      ks4 mediaQueue = $this$loadMediaInternal.i();
      return cast.load(createSource(mediaQueue, sourceFactory, scopeProvider), continuation);
   }
}
