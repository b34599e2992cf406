/*
 * Listens for errors raised by the player through the AnalyticsCollector and turns them into
 * player-level or source-level error reports. The constructor registers a dz5 listener whose only
 * non-empty callback, onPlayerError, ignores errors after dispose, keeps only nc2 errors, and
 * routes them by the exception's j field: 0 goes to the source path, 1 to the renderer path and 2
 * to the unexpected path. Source-level errors are matched to a source through the current timeline
 * and the SourceHolder, and are reported on that source's AudioQualityStore; all other errors go
 * to the EventSink.
 */
package com.bitmovin.player.core.playback;

import android.media.MediaCodec;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.error.AudioQualityStore;
import com.bitmovin.player.core.error.EventSink;
import com.bitmovin.player.core.error.LoadErrors;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import unnamed.bq4;
import unnamed.bz5;
import unnamed.cq4;
import unnamed.cs4;
import unnamed.cz5;
import unnamed.du1;
import unnamed.dw;
import unnamed.dz5;
import unnamed.en4;
import unnamed.ez5;
import unnamed.f28;
import unnamed.fz5;
import unnamed.gq4;
import unnamed.hn7;
import unnamed.n81;
import unnamed.nc2;
import unnamed.o28;
import unnamed.ox7;
import unnamed.qr5;
import unnamed.qv0;
import unnamed.sh8;
import unnamed.vr4;
import unnamed.vy5;
import unnamed.x78;
import unnamed.xy5;
import unnamed.za1;
import unnamed.zz4;

public final class PlayerErrorHandler implements Disposable {
   /**
    * Receives the player-level reports: renderer errors, decoder failures and unexpected errors.
    */
   private final EventSink errorReporter;
   private final AnalyticsCollector player;
   private final SourceHolder sourceLookup;
   /**
    * Set by dispose, and checked at the start of onPlayerError so that an error arriving after
    * dispose is not reported.
    */
   private boolean disposed;
   /**
    * Kept in a field so that dispose removes the same object the constructor added.
    */
   private final dz5 listener;

   public PlayerErrorHandler(EventSink errorReporter, AnalyticsCollector player, SourceHolder sourceLookup) {
      this.errorReporter = errorReporter;
      this.player = player;
      this.sourceLookup = sourceLookup;
      // Every callback except onPlayerError has an empty body.
      this.listener = new dz5() {
         public void onAudioSessionIdChanged(int audioSessionId) {
         }

         public void onAudioAttributesChanged(dw audioAttributes) {
         }

         @Override
         public void onAvailableCommandsChanged(bz5 availableCommands) {
         }

         @Override
         public void onCues(za1 cueGroup) {
         }

         public void onDeviceInfoChanged(du1 deviceInfo) {
         }

         public void onDeviceVolumeChanged(int volume, boolean muted) {
         }

         @Override
         public void onEvents(fz5 eventPlayer, cz5 events) {
         }

         @Override
         public void onIsLoadingChanged(boolean isLoading) {
         }

         @Override
         public void onIsPlayingChanged(boolean isPlaying) {
         }

         @Override
         @Deprecated
         public void onLoadingChanged(boolean isLoading) {
         }

         public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
         }

         @Override
         public void onMediaItemTransition(vr4 mediaItem, int reason) {
         }

         @Override
         public void onMediaMetadataChanged(cs4 mediaMetadata) {
         }

         @Override
         public void onMetadata(zz4 metadata) {
         }

         @Override
         public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
         }

         @Override
         public void onPlaybackParametersChanged(xy5 playbackParameters) {
         }

         @Override
         public void onPlaybackStateChanged(int playbackState) {
         }

         @Override
         public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
         }

         @Override
         public void onPlayerError(vy5 error) {
            if (!PlayerErrorHandler.isDisposed(PlayerErrorHandler.this)) {
               nc2 playbackException;
               // Errors that are not nc2 instances, and nc2 errors whose j is not 0, 1 or 2, fall
               // through without any report.
               if (error instanceof nc2) {
                  playbackException = (nc2)error;
               } else {
                  playbackException = null;
               }

               if (playbackException != null) {
                  // Route by the error type of the playback exception
                  int type = playbackException.j;
                  if (type == 0) {
                     PlayerErrorHandler.forwardSourceError(PlayerErrorHandler.this, playbackException);
                     return;
                  }

                  if (type == 1) {
                     PlayerErrorHandler.forwardRendererError(PlayerErrorHandler.this, playbackException);
                     return;
                  }

                  if (type == 2) {
                     PlayerErrorHandler.forwardUnexpectedError(PlayerErrorHandler.this, playbackException);
                     return;
                  }
               }

            }
         }

         @Override
         public void onPlayerErrorChanged(vy5 error) {
         }

         @Override
         @Deprecated
         public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
         }

         public void onPlaylistMetadataChanged(cs4 playlistMetadata) {
         }

         @Override
         @Deprecated
         public void onPositionDiscontinuity(int reason) {
         }

         @Override
         public void onPositionDiscontinuity(ez5 oldPosition, ez5 newPosition, int reason) {
         }

         @Override
         public void onRenderedFirstFrame() {
         }

         @Override
         public void onRepeatModeChanged(int repeatMode) {
         }

         public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
         }

         public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
         }

         @Override
         public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
         }

         @Override
         public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
         }

         @Override
         public void onSurfaceSizeChanged(int width, int height) {
         }

         @Override
         public void onTimelineChanged(ox7 timeline, int reason) {
         }

         @Override
         public void onTrackSelectionParametersChanged(f28 parameters) {
         }

         @Override
         public void onTracksChanged(o28 tracks) {
         }

         @Override
         public void onVideoSizeChanged(sh8 videoSize) {
         }

         @Override
         public void onVolumeChanged(float volume) {
         }

         @Override
         @Deprecated
         public void onCues(List cues) {
         }
      };
      // Registration happens in the constructor, so the handler reports errors from the moment it
      // is built until dispose.
      player.addListener(this.listener);
   }

   private final void reportDecoderInitError(nc2 exception, gq4 error) {
      // The base map is filled from error.k, error.j and exception.m. Each fallback decoder error
      // then adds a map of its codec's name, software and hardware values; each value is null when
      // that error has no codec info.
      LinkedHashMap data = PlaybackErrorMapping.createDecoderErrorData(error, error.k, error.j, exception.m);
      Iterable fallbackErrors = PlaybackErrorMapping.getFallbackDecoderErrors(error);
      ArrayList fallbackDecoders = new ArrayList(qv0.c0(fallbackErrors, 10));
      Iterator iterator = fallbackErrors.iterator();

      while (iterator.hasNext()) {
         cq4 codecInfo = ((gq4)iterator.next()).j;
         Boolean hardware = null;
         qr5 namePair = new qr5("name", codecInfo != null ? codecInfo.a : null);
         Boolean software;
         if (codecInfo != null) {
            software = Boolean.valueOf(codecInfo.i);
         } else {
            software = null;
         }

         qr5 softwarePair = new qr5("software", software);
         if (codecInfo != null) {
            hardware = codecInfo.h;
         }

         qr5 hardwarePair = new qr5("hardware", hardware);
         fallbackDecoders.add(en4.S(namePair, softwarePair, hardwarePair));
      }

      // With type "video", codec_name "c" and two fallback errors, the description reads "video
      // decoder c, attempted to use 2 fallback decoders"; with no fallbacks the second clause is
      // left out.
      data.put("secure_decoder_required", error.i);
      data.put("fallback_decoders", fallbackDecoders);
      StringBuilder description = new StringBuilder();
      description.append(data.get("type") + " decoder " + data.get("codec_name"));
      if (!fallbackDecoders.isEmpty()) {
         description.append(", attempted to use " + fallbackDecoders.size() + " fallback decoders");
      }

      this.errorReporter.reportErrorDetails(PlaybackErrorMapping.toPlayerErrorCode(exception), data, new String[]{description.toString()});
   }

   private final void reportDecoderError(nc2 exception, bq4 error) {
      // Uses the same base data as the init case, but built from error.i and error.h and with no
      // fallback list, so the description holds only the type, "decoder" and the codec name.
      LinkedHashMap data = PlaybackErrorMapping.createDecoderErrorData(error, error.i, error.h, exception.m);
      EventSink reporter = this.errorReporter;
      PlayerErrorCode code = PlaybackErrorMapping.toPlayerErrorCode(exception);
      String description = data.get("type") + " decoder " + data.get("codec_name");
      reporter.reportErrorDetails(code, data, new String[]{description});
   }

   private final void reportCryptoError(nc2 exception, MediaCodec.CryptoException error) {
      // Crypto errors are reported against a source, so when no source can be found the error is
      // dropped without any report.
      AudioQualityStore sourceReporter = this.findErrorSource(exception);
      if (sourceReporter == null) {
         return;
      }

      SourceErrorCode code;
      // Error code 2 maps to DrmKeyExpired; every other code maps to DrmGeneral.
      if (error.getErrorCode() == 2) {
         code = SourceErrorCode.DrmKeyExpired;
      } else {
         code = SourceErrorCode.DrmGeneral;
      }

      // Message rule shared by every handler here: a null message, or one that hn7.b0 accepts, is
      // replaced by the formatInternalCode text.
      String message = error.getMessage();
      if (message != null) {
         if (hn7.b0(message)) {
            message = null;
         }

         if (message == null) {
            message = this.formatInternalCode(exception);
         }
      } else {
         message = this.formatInternalCode(exception);
      }

      sourceReporter.reportSourceError(code, error, message);
   }

   private final String formatInternalCode(nc2 exception) {
      // Passes the "(internal code " builder, exception.h and a closing parenthesis to n81.s.
      return n81.s(new StringBuilder("(internal code "), exception.h, ')');
   }

   private final AudioQualityStore findErrorSource(nc2 exception) {
      // Works in two steps: findSourceId reads an id from the exception and the current timeline,
      // then SourceHolder.findSourceById looks that id up. A null at either step, or a source
      // whose getStreamConfig is null, yields null.
      String sourceId = PlaybackErrorMapping.findSourceId(exception, this.player.getCurrentTimeline());
      if (sourceId == null) {
         return null;
      } else {
         PlayerSource source = this.sourceLookup.findSourceById(sourceId);
         return source != null ? source.getStreamConfig() : null;
      }
   }

   /**
    * Handles renderer errors (j == 1), checked in this order: a crypto root cause becomes a source
    * DRM report, a direct cause of type gq4 or bq4 becomes a decoder report, and anything else
    * goes to the EventSink with the root cause and its message.
    */
   private final void handleRendererError(nc2 exception) {
      boolean isRendererError;
      if (exception.j == 1) {
         isRendererError = true;
      } else {
         isRendererError = false;
      }

      boolean stillRendererError = true;
      x78.q(isRendererError);
      Throwable cause = exception.getCause();
      // The cause must be non-null, or Objects.requireNonNull throws NullPointerException; it must
      // also be an Exception, or the cast fails.
      Objects.requireNonNull(cause);
      Throwable rootCause = LoadErrors.unwrap((Exception)cause);
      if (exception.j != 1) {
         stillRendererError = false;
      }

      x78.q(stillRendererError);
      cause = exception.getCause();
      Objects.requireNonNull(cause);
      Exception rendererException = (Exception)cause;
      PlayerErrorCode code = PlaybackErrorMapping.toPlayerErrorCode(exception);
      // Crypto errors are detected on the unwrapped root cause, while the decoder branches test
      // the direct cause.
      if (rootCause instanceof MediaCodec.CryptoException) {
         this.reportCryptoError(exception, (MediaCodec.CryptoException)rootCause);
      } else if (rendererException instanceof gq4) {
         this.reportDecoderInitError(exception, (gq4)rendererException);
      } else if (rendererException instanceof bq4) {
         this.reportDecoderError(exception, (bq4)rendererException);
      } else {
         EventSink reporter = this.errorReporter;
         String message = rootCause.getMessage();
         if (message != null) {
            if (hn7.b0(message)) {
               message = null;
            }

            if (message == null) {
               message = this.formatInternalCode(exception);
            }
         } else {
            message = this.formatInternalCode(exception);
         }

         reporter.reportError(code, rootCause, message);
      }
   }

   /**
    * Handles source errors (j == 0). With no matching source nothing is reported. The code comes
    * from toSourceErrorCode and the message from the unwrapped root cause, but the throwable
    * passed on is the direct cause.
    */
   private final void handleSourceError(nc2 exception) {
      AudioQualityStore sourceReporter = this.findErrorSource(exception);
      if (sourceReporter == null) {
         return;
      }

      Throwable rootCause = LoadErrors.unwrap(exception);
      SourceErrorCode code = PlaybackErrorMapping.toSourceErrorCode(exception);
      boolean isSourceError;
      if (exception.j == 0) {
         isSourceError = true;
      } else {
         isSourceError = false;
      }

      x78.q(isSourceError);
      Throwable cause = exception.getCause();
      Objects.requireNonNull(cause);
      // The cast expects the cause to be an IOException; any other type throws ClassCastException
      // here.
      IOException sourceException = (IOException)cause;
      String message = rootCause.getMessage();
      if (message != null) {
         if (hn7.b0(message)) {
            message = null;
         }

         if (message == null) {
            message = this.formatInternalCode(exception);
         }
      } else {
         message = this.formatInternalCode(exception);
      }

      sourceReporter.reportSourceError(code, sourceException, message);
   }

   /**
    * Handles unexpected errors (j == 2), which go straight to the EventSink with the player error
    * code. The reported throwable is the direct cause cast to RuntimeException, while the message
    * is read from its unwrapped form.
    */
   private final void handleUnexpectedError(nc2 exception) {
      EventSink reporter = this.errorReporter;
      PlayerErrorCode code = PlaybackErrorMapping.toPlayerErrorCode(exception);
      boolean isUnexpectedError;
      if (exception.j == 2) {
         isUnexpectedError = true;
      } else {
         isUnexpectedError = false;
      }

      x78.q(isUnexpectedError);
      Throwable cause = exception.getCause();
      Objects.requireNonNull(cause);
      RuntimeException unexpectedException = (RuntimeException)cause;
      boolean stillUnexpectedError;
      if (exception.j == 2) {
         stillUnexpectedError = true;
      } else {
         stillUnexpectedError = false;
      }

      x78.q(stillUnexpectedError);
      cause = exception.getCause();
      Objects.requireNonNull(cause);
      String message = LoadErrors.unwrap((RuntimeException)cause).getMessage();
      if (message != null) {
         if (hn7.b0(message)) {
            message = null;
         }

         if (message == null) {
            message = this.formatInternalCode(exception);
         }
      } else {
         message = this.formatInternalCode(exception);
      }

      reporter.reportError(code, unexpectedException, message);
   }

   @Override
   public void dispose() {
      // The flag is set before the listener is removed, so an error delivered during removal is
      // still ignored.
      this.disposed = true;
      this.player.removeListener(this.listener);
   }

   /**
    * Static bridges that let the anonymous listener reach the private handlers and the disposed
    * flag.
    */
   public static final void forwardSourceError(PlayerErrorHandler handler, nc2 exception) {
      handler.handleSourceError(exception);
   }

   public static final void forwardUnexpectedError(PlayerErrorHandler handler, nc2 exception) {
      handler.handleUnexpectedError(exception);
   }

   public static final boolean isDisposed(PlayerErrorHandler handler) {
      return handler.disposed;
   }

   public static final void forwardRendererError(PlayerErrorHandler handler, nc2 exception) {
      handler.handleRendererError(exception);
   }
}
